/*
 * Stateless Compose parts of the post-trip tip screen: a header with a close action, the payment
 * result, and the tip chooser. None of them keeps state of its own. Each one draws from plain
 * arguments or from TipPostTripUiState and reports taps only through its callbacks. In
 * TipSelection, the chosen chip comes from selectedTipIndex and customTipAmount, which
 * TipPostTripViewModel.show derives from the chosen tip. So a tap changes the chips only after the
 * view model updates its state and the parent recomposes.
 */
package app.tipcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tip.TipOption
import app.tip.TipPostTripUiState
import app.tip.TipStep
import com.zoomtaxis.passengerapp.R
import formatting.AmountFormatterImpl

/**
 * The post-trip tip's header: its title and a close action.
 */
@Composable
fun TipHeader(modifier: Modifier, title: String, onCloseClick: () -> Unit) {
    // The row centres the title and the close button vertically; the close button comes right
    // after the title, with no spacer or weight between them.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.ride_summary_close)) }
    }
}

/**
 * The outcome of the tip payment, offering done and retry.
 */
@Composable
fun TipResultContent(
    modifier: Modifier,
    state: TipPostTripUiState,
    onDoneClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Only FAILED counts as failure here, so every other step this is drawn for shows the
    // thank-you text.
    val failed = state.tipStep == TipStep.FAILED
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (failed) R.string.ride_summary_tip_failed else R.string.ride_summary_tip_thank_you),
            style = MaterialTheme.typography.titleMedium)
        // Retry is offered only after a failure; Done is drawn under it in both outcomes.
        if (failed) OutlinedButton(onClick = onRetryClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ride_summary_retry)) }
        Button(onClick = onDoneClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ride_summary_done)) }
    }
}

/**
 * The tip options to pick from, and the entry of a custom tip.
 */
@Composable
fun TipSelection(
    title: String,
    message: String,
    tipOptions: List<TipOption>,
    selectedTip: TipOption?,
    selectedTipIndex: Int?,
    customTipAmount: Double?,
    currency: String?,
    onTipSelected: (TipOption) -> Unit,
    onCustomTipClick: () -> Unit,
) {
    // The title and message come in as text the caller has already resolved, such as the view
    // model's tipTitle and tipMessage.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A preset chip is marked by its position, not by its value; a custom tip is not in
            // tipOptions, so show() gives it a null index and no preset chip is marked.
            tipOptions.forEachIndexed { index, option ->
                FilterChip(selected = index == selectedTipIndex, onClick = { onTipSelected(option) }, label = { Text(option.name) })
            }
            // The last chip stands for a custom tip and is marked only when a custom amount and a
            // chosen tip are both set. Its label formats the custom amount in the given currency,
            // and falls back to the other-entry text when there is no custom amount.
            FilterChip(
                selected = customTipAmount != null && selectedTip != null,
                onClick = onCustomTipClick,
                label = {
                    Text(customTipAmount?.let { stringResource(R.string.elnoVia_screen_button_tips, AmountFormatterImpl().format(it, currency.orEmpty())) }
                        ?: stringResource(R.string.elnoVia_screen_tips_other_entry))
                },
            )
        }
    }
}
