/*
 * Shows a vehicle view model's FleetOffer list with Compose inside a fragment. onCreateView
 * returns a ComposeView that wraps its content in AppTheme and observes the view model's vehicles
 * LiveData. onViewCreated then calls the subclass's setupViewModel. Tapping a row calls
 * selectVehicle on the same view model.
 */
package vehiclelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import theme.AppTheme

/**
 * The vehicle list screen: each vehicle class the view model of type T holds, by its title; a
 * tapped one goes to the view model.
 * Subclasses hand the view model its vehicles in [setupViewModel], once the view is created.
 */
abstract class VehicleListFragment<T : VehicleListViewModel>(viewModelClass: Class<T>) : BaseViewModelFragment<T>(viewModelClass) {

    abstract fun setupViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's onCreateView still runs, but the view it returns is ignored in favour
        // of the ComposeView.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    VehicleListScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base setup has finished. Vehicles posted here reach
        // observeAsState once the view's lifecycle is active.
        setupViewModel()
    }
}

@Composable
private fun VehicleListScreen(viewModel: VehicleListViewModel) {
    // Starts from an empty list until the LiveData holds a value, so nothing is drawn before
    // loadVehicles posts one.
    val vehicles by viewModel.vehicles.observeAsState(emptyList())
    // Padding comes after verticalScroll, so the 16 dp sits inside the scrolling content and
    // scrolls with the items.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Rows are drawn without keys. clickable comes before the vertical padding, so the whole
        // padded row responds to a tap.
        vehicles.forEach { vehicle ->
            Text(
                vehicle.title, style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.selectVehicle(vehicle) }.padding(vertical = 12.dp),
            )
        }
    }
}
