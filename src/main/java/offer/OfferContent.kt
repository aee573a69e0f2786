package offer

import androidx.compose.runtime.Composable
import app.booking.offer.OfferViewModelImpl

/**
 * Content of the offer sheet; onDismiss closes it.
 */
@Composable
fun OfferContent(viewModel: OfferViewModelImpl, onDismiss: () -> Unit) {
    TODO("needs the offer screen")
}
