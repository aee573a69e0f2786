package actions

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import di.StoreViewModelLoader
import trip.TripViewModel

/**
 * Looks the trip view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class DeliveryStateViewModelLoader(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<TripViewModel>(viewModelStore, viewModelFactory, TripViewModel::class.java)
