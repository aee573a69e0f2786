package historydetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R
import historydetailsviewmodel.HistoryDetailsViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The details of a past ride: its date and time, pickup and destination, once they are loaded.
 */
@Composable
fun HistoryDetailsScreen(viewModel: HistoryDetailsViewModel) {
    val details by viewModel.detailsLiveData.observeAsState()
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                details?.let { ride ->
                    DetailsRow(
                        stringResource(R.string.generic_header_date_time),
                        ride.dateTime?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
                    )
                    DetailsRow(stringResource(R.string.generic_header_pickup), ride.pickup?.description)
                    DetailsRow(stringResource(R.string.generic_header_destination), ride.destination?.description)
                }
            }
        }
    }
}

@Composable
private fun DetailsRow(label: String, value: String?) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(text = label, style = MaterialTheme.typography.labelMedium)
        Text(text = value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}
