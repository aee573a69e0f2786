package yn

import androidx.lifecycle.ViewModelStore
import app.booking.offer.OfferViewModelImpl
import app.di2.ViewModelFactory
import di.StoreViewModelLoader

/**
 * Looks the offer view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class OfferViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<OfferViewModelImpl>(viewModelStore, viewModelFactory, OfferViewModelImpl::class.java)
