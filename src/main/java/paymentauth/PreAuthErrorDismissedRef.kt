/*
 * Function object that, when invoked, runs the view model's pre-auth error dismissal in
 * viewModelScope on the IO dispatcher. It fits anywhere a () -> Unit callback is expected.
 */
package paymentauth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreAuthErrorDismissedRef(private val receiver: PaymentAuthorizationViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.onPreAuthErrorDismissedSuspend()
        }
    }
}
