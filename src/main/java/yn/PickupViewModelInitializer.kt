package yn

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.pickup.PickupViewModel
import di.StoreViewModelLoader

/**
 * Looks the pickup view model up in the given store (the current activity's), so the screen that
 * asks for it shares the activity's instance.
 */
class PickupViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PickupViewModel>(viewModelStore, viewModelFactory, PickupViewModel::class.java)
