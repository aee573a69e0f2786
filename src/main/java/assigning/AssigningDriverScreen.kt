/*
 * Renders the assigning-driver screen from two view model streams: a state flow for the screen's
 * content and a LiveData for the cancel button. Each new value recomposes the column, so the
 * composable keeps no state of its own. The share-location buttons only call back into the view
 * model, so the question changes or disappears only once the view model publishes a new state.
 */
package assigning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.assigningdriver.AssigningDriverViewModel
import app.booking.assigningdriver.WaitScreenType
import app.elnovia.CancelRideButton
import com.zoomtaxis.passengerapp.R
import ui.container.MainContainer

/**
 * The assigning-driver screen's content, drawn from the view model's uiState: the title, the
 * short wait's current message, the booking's lines and prices, the live-location question, and
 * the cancel button.
 */
@Composable
fun AssigningDriverScreen(viewModel: AssigningDriverViewModel) {
    // collectAsState without an initial value needs a StateFlow, so its current value is drawn
    // first.
    val state by viewModel.uiState.collectAsState()
    // observeAsState yields null until the LiveData holds a value, so CancelRideButton must accept
    // a null state.
    val cancel by viewModel.cancelButtonState.observeAsState()
    MainContainer {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.searchTitle, style = MaterialTheme.typography.titleLarge)
            // Only the short wait screen shows the current message; other wait types show just the
            // title.
            if (state.waitScreen == WaitScreenType.SHORT_WAIT_SCREEN) state.currentMessage?.let { Text(it) }
            state.booking?.lines?.forEach { Text(it) }
            state.pricingItems?.forEach { Text(it) }
            // The question needs both flags: while the booking is not yet loaded, it stays hidden
            // even with shareLocation set.
            if (state.shareLocation && state.isBookingLoaded) {
                Text(stringResource(R.string.ride_share_location_question))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { viewModel.setShareLiveLocation(true) }) { Text(stringResource(R.string.ride_share_location_yes)) }
                    OutlinedButton(onClick = { viewModel.setShareLiveLocation(false) }) { Text(stringResource(R.string.ride_share_location_no)) }
                }
            }
            CancelRideButton(cancel)
        }
    }
}
