/*
 * Re-syncs BookingActivity's bottom sheet and view model each time navigation reaches a new
 * destination. It locks sheet dragging on the pickup-address screen and works out whether back
 * navigation is offered. It then cancels running UI jobs, posts the location flag and the map
 * button action, and finally launches SetupUiCoroutine. Every post and launch reads
 * activity.viewModel, so the view model is shared state across calls.
 */
package app.booking

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingNavGraphIds
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressFragment
import com.zoomtaxis.passengerapp.R
import ui.LocateMeAction
import ui.LocateMeButton
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import util.getStringResource
import kotlin.coroutines.EmptyCoroutineContext

class NavigationDestinationListener(
    val activity: BookingActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isPickupAddressFragment = activity
                .currentFragment() is PickupAddressFragment
        // Dragging is off only while PickupAddressFragment is current; any other fragment, or
        // none, re-enables it.
        activity.bottomSheetBehaviour.isDraggable = !isPickupAddressFragment

        // This is true only when the destination is the graph's start destination, and that value is
        // posted to isCurrentLocationEnabled.
        val isStartDestination = controller.graph.startDestinationId ==
                destination.id
        // Back is offered only when the fragment opts in (a null fragment counts as no) and the
        // destination is not in navDestinationIds. For example, a start destination outside that
        // set whose fragment allows back yields isCurrentLocationEnabled true plus a back action.
        val shouldAllowBackNavigation =
            (activity
                .currentFragment()
                ?.allowsNavigationBack() == true) &&
                !BookingNavGraphIds.navDestinationIds.contains(destination.id)
        // cancel(null) is called on both jobs, but only pickupJob loses its reference.
        activity.viewModel.setupUiJob?.cancel(null)
        activity.viewModel.pickupJob?.cancel(null)
        // Dropping the reference means a later call finds no pickupJob to cancel.
        activity.viewModel.pickupJob =
            null

        activity.viewModel.isCurrentLocationEnabled.postValue(
            isStartDestination,
        )

        // When back is allowed, the map button becomes a back arrow labelled for accessibility
        // that calls onBackClicked.
        val action = if (shouldAllowBackNavigation) {
            LocateMeAction(
                content = LocateMeButton(
                    getStringResource(activity.viewModel, R.string.back_button_label_accessibility),
                    R.drawable.ic_arrow_left
                ),
                onClick = activity.viewModel.onBackClicked,
            )
        } else {
            null
        }

        // Null is posted when back is not allowed.
        activity.viewModel.mapFocusState.postValue(action)
        // Launched after the cancellations above, so this call never cancels the setup it starts.
        // EmptyCoroutineContext leaves viewModelScope's own dispatcher in place.
        activity.viewModel.viewModelScope.launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            SetupUiCoroutine(
                activity.viewModel,
                null,
            ),
        )
    }
}
