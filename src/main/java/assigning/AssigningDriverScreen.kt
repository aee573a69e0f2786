package assigning

import androidx.compose.runtime.Composable
import app.booking.assigningdriver.AssigningDriverViewModel

/**
 * The assigning-driver screen's content, drawn from the view model's uiState.
 */
@Composable
fun AssigningDriverScreen(viewModel: AssigningDriverViewModel) {
    TODO("the assigning-driver screen's content: no design of it in this commit yet")
}
