package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.booking.offer.OfferViewModelImpl

/**
 * Looks the offer view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class OfferViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> OfferViewModelImpl {

    override fun invoke(): OfferViewModelImpl =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[OfferViewModelImpl::class.java]
}
