package driver

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.elnovia.CancelRideButton
import com.zoomtaxis.passengerapp.R

/**
 * The driver details screen's content: the driver, their vehicle and plate, when they arrive (or
 * that the ride is under way), the call and tip sheets, and the cancel button; onRefresh reloads
 * the booking screen around it.
 */
@Composable
fun DriverDetailsScreen(viewModel: DriverDetailsViewModel, onRefresh: () -> Unit) {
    val booking by viewModel.bookingLiveData.observeAsState()
    val cancel by viewModel.cancelButtonState.observeAsState()
    val view = LocalView.current
    // Each new state of the booking reloads the booking screen, whose map then shows the driver where they are.
    LaunchedEffect(booking) { if (booking != null) onRefresh() }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        booking?.driver?.name?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        listOfNotNull(booking?.vehicle?.title, booking?.plate).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · ")) }
        val minutes = booking?.eta?.minutes
        if (booking?.cancellation == null && booking?.driver != null) Text(stringResource(R.string.ride_driver_on_board))
        else if (minutes != null) Text(stringResource(R.string.ride_driver_eta, minutes))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { view.findNavController().navigate(R.id.nav_graph_ride_tracking_call) }) {
                Text(stringResource(R.string.ride_driver_call))
            }
            Button(onClick = { view.findNavController().navigate(R.id.nav_graph_ride_tracking_tip) }) {
                Text(stringResource(R.string.ride_driver_tip))
            }
        }
        CancelRideButton(cancel)
    }
}
