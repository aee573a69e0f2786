/*
 * Posted with PaymentFailureDialog; invoking it sends RetryEvent through the view model's
 * eventChannel via trackAsync.
 */
package favourite.confirm

import com.belronex.passengerapp.presentation.base.trackAsync
import bc.RetryEvent

internal class ErrorDialogRetryAction(private val viewModel: ConfirmFavouriteViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.trackAsync(viewModel.eventChannel, RetryEvent)
    }
}
