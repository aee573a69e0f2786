package actions

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import di.StoreViewModelLoader
import driver.DriverViewModel

/**
 * Looks the driver view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class DriverStateViewModelLoader(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<DriverViewModel>(viewModelStore, viewModelFactory, DriverViewModel::class.java)
