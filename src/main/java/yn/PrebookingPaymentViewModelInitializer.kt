package yn

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.prebooking.PrebookingPaymentViewModel
import di.StoreViewModelLoader

/**
 * Looks the prebooking payment view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PrebookingPaymentViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PrebookingPaymentViewModel>(viewModelStore, viewModelFactory, PrebookingPaymentViewModel::class.java)
