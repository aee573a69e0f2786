package actions

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import bookingflow.BookingFlowViewModel
import di.StoreViewModelLoader

/**
 * Looks the booking flow view model up in the given store (the current activity's), so the screens that ask
 * for it share the activity's instance.
 */
class BookingFlowViewModelLoader(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<BookingFlowViewModel>(viewModelStore, viewModelFactory, BookingFlowViewModel::class.java)
