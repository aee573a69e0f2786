package yn

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import di.StoreViewModelLoader
import payment.PaymentViewModel

/**
 * Looks the payment view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PaymentViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PaymentViewModel>(viewModelStore, viewModelFactory, PaymentViewModel::class.java)
