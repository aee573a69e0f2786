package driver

import androidx.compose.runtime.Composable

/**
 * The driver details screen's content; onRefresh reloads the booking screen around it.
 */
@Composable
fun DriverDetailsScreen(viewModel: DriverDetailsViewModel, onRefresh: () -> Unit) {
    TODO("the driver details screen's content: no design of it in this commit yet")
}
