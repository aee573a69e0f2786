package favourite.confirm

import com.belronex.passengerapp.presentation.base.trackAsync
import bc.RetryEvent

/**
 * Posted with the payment dialog. Invoking it tracks RetryEvent through eventChannel.
 */
internal class ErrorDialogAction(private val viewModel: ConfirmFavouriteViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.trackAsync(viewModel.eventChannel, RetryEvent)
    }
}
