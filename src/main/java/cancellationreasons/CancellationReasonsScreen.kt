/*
 * Two Compose sheets for cancelling a ride with a reason. The reasons sheet lists the view model's
 * reasons as buttons, and choosing the custom reason sends it to the custom reason sheet with that
 * reason's id. Both sheets show the backend's refusal in the error color.
 */
package cancellationreasons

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
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zoomtaxis.passengerapp.R

/** The cancellation reasons sheet's content: a button per reason the backend gives. */
@Composable
fun CancellationReasonsScreen(viewModel: CancellationReasonsViewModel) {
    // Reasons start empty, so only the title shows until load posts the backend's list.
    val reasons by viewModel.reasons.observeAsState(emptyList())
    val custom by viewModel.customReason.observeAsState()
    val failure by viewModel.failure.observeAsState()
    val view = LocalView.current
    // Keyed on custom, so each newly chosen custom reason navigates once; resetting it to null
    // first means the effect reruns with null and navigates no further.
    LaunchedEffect(custom) {
        custom?.let {
            viewModel.customReason.value = null
            // The reason's id goes to the custom reason destination as its reasonId argument.
            view.findNavController().navigate(R.id.nav_graph_ride_tracking_custom_cancellation_reason, bundleOf("reasonId" to it.id))
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.cancellation_reasons_title), style = MaterialTheme.typography.titleLarge)
        reasons.forEach { reason ->
            OutlinedButton(onClick = { viewModel.choose(reason) }, modifier = Modifier.fillMaxWidth()) { Text(reason.label) }
        }
        // A null or empty failure shows nothing; ReasonedCancel returns null once cancelled, so a
        // later success clears an earlier message.
        failure?.takeIf { it.isNotEmpty() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** The custom cancellation reason sheet's content: the passenger's words and the cancel button. */
@Composable
fun CustomCancellationReasonScreen(viewModel: CustomCancellationReasonViewModel) {
    val failure by viewModel.failure.observeAsState()
    // The typed words live only in this composition's remembered state, not in the view model.
    var comment by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.cancellation_reasons_title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.cancellation_reasons_custom_placeholder)) })
        // submit ignores blank text, so pressing cancel with an empty field does nothing.
        Button(onClick = { viewModel.submit(comment) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.elnoVia_screen_button_cancel))
        }
        failure?.takeIf { it.isNotEmpty() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
