package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import payment.PaymentViewModel

/**
 * Looks the payment view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PaymentViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> PaymentViewModel {

    override fun invoke(): PaymentViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[PaymentViewModel::class.java]
}
