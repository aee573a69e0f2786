package callsupport

import androidx.compose.runtime.Composable

/**
 * The ride-tracking call sheet's content.
 */
@Composable
fun RideTrackingCallScreen(viewModel: RideTrackingCallViewModel) {
    TODO("the call sheet's content: no design of it in this code yet")
}
