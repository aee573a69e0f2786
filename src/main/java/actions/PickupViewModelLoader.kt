package actions

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.pickup.PickupViewModel
import di.StoreViewModelLoader

/**
 * Looks the pickup view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class PickupViewModelLoader(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PickupViewModel>(viewModelStore, viewModelFactory, PickupViewModel::class.java)
