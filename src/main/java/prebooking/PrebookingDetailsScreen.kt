/*
 * Renders one prebooking from its view model as a column of labelled rows and action buttons. The
 * booking is read as a plain property, while the calendar button comes from LiveData that is
 * observed as Compose state. Every click is handed back to the view model. The cancel confirmation
 * is drawn whenever viewModel.confirmingCancel reads true during composition.
 */
package prebooking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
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
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The details of an upcoming prebooking: its date and time, pickup and destination, the edit and
 * add-to-calendar actions, and cancel, which asks for a confirmation first.
 */
@Composable
fun PrebookingDetailsScreen(viewModel: PrebookingDetailsViewModel) {
    // A null prebooking still draws every row, each with an empty value under its label.
    val prebooking = viewModel.prebooking
    // While the LiveData holds no button (null), the calendar button is left out entirely.
    val calendar by viewModel.secondaryButton.observeAsState()
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Uses the default locale's MEDIUM style. A null dateTime gives an empty row.
                DetailsRow(
                    stringResource(R.string.generic_header_date_time),
                    prebooking?.dateTime?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))
                )
                DetailsRow(stringResource(R.string.generic_header_pickup), prebooking?.pickup?.description)
                DetailsRow(stringResource(R.string.generic_header_destination), prebooking?.destination?.description)
                Button(onClick = viewModel::onEditPrebooking, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.prebook_edit_cta))
                }
                // Both the button's text and its click handler come from the observed value.
                calendar?.let { button ->
                    OutlinedButton(onClick = button.onClick, modifier = Modifier.fillMaxWidth()) {
                        Text(button.text)
                    }
                }
                TextButton(onClick = viewModel::onCancelPrebooking, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.prebook_cancel_booking))
                }
            }
            // Back or tapping outside calls onCancelDismissed. Only OK reaches onCancelConfirmed.
            if (viewModel.confirmingCancel) {
                AlertDialog(
                    onDismissRequest = viewModel::onCancelDismissed,
                    title = { Text(stringResource(R.string.preBookConfirmation_dialog_title_cancel)) },
                    text = { Text(stringResource(R.string.preBookConfirmation_dialog_text_cancel)) },
                    confirmButton = {
                        TextButton(onClick = viewModel::onCancelConfirmed) { Text(stringResource(R.string.dialog_button_ok)) }
                    },
                )
            }
        }
    }
}

/**
 * A null value is shown as empty text, so the label keeps its place above an empty line.
 */
@Composable
private fun DetailsRow(label: String, value: String?) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(text = label, style = MaterialTheme.typography.labelMedium)
        Text(text = value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}
