package yn

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import di.StoreViewModelLoader
import pairing.finalization.PairingFinalizationViewModelImpl

/**
 * Looks the pairing finalisation view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PairingFinalizationViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PairingFinalizationViewModelImpl>(viewModelStore, viewModelFactory, PairingFinalizationViewModelImpl::class.java)
