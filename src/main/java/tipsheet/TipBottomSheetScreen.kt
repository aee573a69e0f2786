/*
 * Draws the in-ride tip sheet from the view model's options, tipSent and failure LiveData, plus a
 * custom-amount text held locally with remember. Each preset button and the custom Send button
 * call sendTip. sendTip drops null or non-positive amounts, posts tipSent on success and posts the
 * error message on failure. When tipSent turns true, the sheet pops the navigation back stack.
 */
package tipsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R

/**
 * The in-ride tip sheet's content: a button per tip value, and "Other" for an amount the passenger
 * types; the sheet closes once the tip is on the booking.
 */
@Composable
fun TipBottomSheetScreen(viewModel: TipBottomSheetViewModel) {
    val options by viewModel.options.observeAsState(emptyList())
    val sent by viewModel.tipSent.observeAsState(false)
    val failure by viewModel.failure.observeAsState()
    // Null means the Other button is shown; any string, even an empty one, means the text field is
    // open.
    var custom by remember { mutableStateOf<String?>(null) }
    val view = LocalView.current
    // Keyed on sent, so the effect runs again only when the flag changes; it uses the nav
    // controller found from the composing view.
    LaunchedEffect(sent) { if (sent) view.findNavController().popBackStack() }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.tips_screen_title), style = MaterialTheme.typography.titleLarge)
        options.forEach { option ->
            OutlinedButton(onClick = { viewModel.sendTip(option.amount) }, modifier = Modifier.fillMaxWidth()) { Text(option.label) }
        }
        val typed = custom
        if (typed == null) {
            // Setting custom to an empty string swaps this button for the text field and the Send
            // button.
            OutlinedButton(onClick = { custom = "" }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.elnoVia_screen_tips_other_entry))
            }
        } else {
            OutlinedTextField(typed, { custom = it }, Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.custom_tips_screen_placeholder)) })
            // A comma decimal separator becomes a dot before parsing, so "2,50" sends 2.5; text
            // that still does not parse gives null, which sendTip ignores.
            Button(onClick = { viewModel.sendTip(typed.replace(',', '.').toDoubleOrNull()) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.ride_summary_send_tip))
            }
        }
        // Shown under the buttons while failure holds the message from the last refused send.
        failure?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
