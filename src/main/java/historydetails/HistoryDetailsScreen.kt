/*
 * Renders a ride's details screen in Compose from three LiveData streams of the details view
 * model: the ride itself, its formatted price and its status text. Only the back arrow shows until
 * the ride is set. The back arrow and the fees row pass their taps back to the view model, which
 * does the navigating.
 */
package historydetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R
import historydetailsviewmodel.HistoryDetailsViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The details of an active or past ride, once they are loaded: its date and time, pickup and
 * destination, price and status, and the fees row that opens the fees tooltip; the back arrow
 * returns to the list.
 */
@Composable
fun HistoryDetailsScreen(viewModel: HistoryDetailsViewModel) {
    // Each observeAsState starts as null until its stream emits, so every row below must accept a
    // nullable value.
    val details by viewModel.detailsLiveData.observeAsState()
    val price by viewModel.priceLiveData.observeAsState()
    val status by viewModel.statusLiveData.observeAsState()
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.back_button_label_accessibility),
                    modifier = Modifier.padding(bottom = 16.dp).clickable { viewModel.onBackClicked() }
                )
                // The rows appear only once the details stream has a ride. Price and status come
                // from their own streams, so those two rows can stay blank while the rest are
                // filled.
                details?.let { ride ->
                    DetailsRow(
                        stringResource(R.string.generic_header_date_time),
                        ride.date?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
                    )
                    // A missing pickup or destination gives null, which DetailsRow shows as an
                    // empty text.
                    DetailsRow(stringResource(R.string.generic_header_pickup), ride.pickup?.description)
                    DetailsRow(stringResource(R.string.generic_header_destination), ride.destination?.description)
                    DetailsRow(stringResource(R.string.history_details_price), price)
                    DetailsRow(stringResource(R.string.history_details_status), status)
                    // The fees entry is offered only for rides that carry pricing; a ride without
                    // pricing shows no fees row at all.
                    if (ride.pricing != null) {
                        Text(
                            text = stringResource(R.string.history_details_fees),
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.onFeesClicked() }.padding(vertical = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a small label over its value; a null value becomes an empty text, so the label stays in
 * place instead of the row disappearing.
 */
@Composable
private fun DetailsRow(label: String, value: String?) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(text = label, style = MaterialTheme.typography.labelMedium)
        Text(text = value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}
