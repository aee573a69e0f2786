package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.prebooking.PrebookingPaymentViewModel

/**
 * Looks the prebooking payment view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PrebookingPaymentViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> PrebookingPaymentViewModel {

    override fun invoke(): PrebookingPaymentViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[PrebookingPaymentViewModel::class.java]
}
