/*
 * Draws the call sheet from the view model's live data as full-width text buttons, the ride's call
 * options first and support last, each running its own onClick.
 */
package callsupport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The ride-tracking call sheet's content: the ride's call options, then support.
 */
@Composable
fun RideTrackingCallScreen(viewModel: RideTrackingCallViewModel) {
    // Starts as an empty list, so only support shows until loadCallOptions posts the driver.
    val options by viewModel.callOptions.observeAsState(emptyList())
    // Null until posted, and listOfNotNull then leaves support out.
    val support by viewModel.supportOption.observeAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        (options + listOfNotNull(support)).forEach { option ->
            TextButton(onClick = option.onClick, modifier = Modifier.fillMaxWidth()) { Text(option.title) }
        }
    }
}
