/*
 * When the consumer map is ready, this stores its controller and map on the activity and moves the
 * camera to any pending target. It then starts MapReadyCoroutine in the view model's scope,
 * configures the map, and starts InitMapCoroutine in the activity's lifecycle scope.
 */
package app.booking

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerController
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerGoogleMap
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import kotlinx.coroutines.launch
import mapui.LocationCardModel

class BookingMapReadyCallback(
    private val activity: BookingActivity,
    private val pendingState: LocationCardModel?,
) : ConsumerGoogleMap.ConsumerMapReadyCallback() {

    override fun onConsumerMapReady(consumerGoogleMap: ConsumerGoogleMap) {
        // The !! throws here if the map has no consumer controller.
        val consumerController: ConsumerController = consumerGoogleMap.consumerController!!
        activity.consumerController = consumerController
        activity.consumerGoogleMap = consumerGoogleMap
        pendingState?.let { state ->
            state.cameraTarget?.let { cameraTarget ->
                activity.moveCameraTo(cameraTarget, state.shouldCenter)
            }
        }
        val viewModel = activity.viewModel
        // Each coroutine runs in its owner's scope, so it is cancelled when that owner is cleared
        // or destroyed.
        viewModel.viewModelScope.launch {
            MapReadyCoroutine(viewModel)()
        }
        activity.configureMap()
        activity.lifecycleScope.launch {
            InitMapCoroutine(activity)()
        }
    }

}
