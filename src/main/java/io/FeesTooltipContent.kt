/*
 * Draws the fees tooltip's single row in Compose: the cancellation-fee label on the left and the
 * view model's formatted fee on the right.
 */
package io

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoomtaxis.passengerapp.R

/** The fees tooltip sheet: the booking's cancellation fee. */
@Composable
fun FeesTooltipContent(viewModel: FeesTooltipViewModel) {
    // The fee is null until the view model posts it, so the amount shows as empty at first.
    val fees by viewModel.cancellationFeesLiveData.observeAsState()
    MaterialTheme {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // weight(1f) lets the label take the free width, which pushes the amount to the row's
            // end.
            Text(text = stringResource(R.string.history_fees_cancellation), modifier = Modifier.weight(1f))
            Text(text = fees.orEmpty())
        }
    }
}
