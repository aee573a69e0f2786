package yn

import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import bookingform.EditPrebookingViewModel
import di.StoreViewModelLoader

/**
 * Looks the edit-prebooking view model up in the given store (the current activity's), so the
 * screen that asks for it shares the activity's instance.
 */
class EditPrebookingViewModelInitializer(viewModelStore: ViewModelStore?, viewModelFactory: ViewModelFactory) :
    StoreViewModelLoader<EditPrebookingViewModel>(viewModelStore, viewModelFactory, EditPrebookingViewModel::class.java)
