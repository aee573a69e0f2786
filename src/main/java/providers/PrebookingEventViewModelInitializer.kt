package providers

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import app.prebooking.PrebookingEventViewModel
import di.StoreViewModelLoader

/**
 * Looks the prebooking confirmation's view model up in the given store (the current activity's),
 * so the date screen shares the activity's instance.
 */
class PrebookingEventViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<PrebookingEventViewModel>(viewModelStore, viewModelFactory, PrebookingEventViewModel::class.java)
