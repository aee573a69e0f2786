package yn

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di2.ViewModelFactory
import bookingform.EditPrebookingViewModel

/**
 * Looks the edit-prebooking view model up in the given store (the current activity's), so the
 * screen that asks for it shares the activity's instance.
 */
class EditPrebookingViewModelInitializer(
    private val viewModelStore: ViewModelStore?,
    private val viewModelFactory: ViewModelFactory,
) : () -> EditPrebookingViewModel {

    override fun invoke(): EditPrebookingViewModel =
        ViewModelProvider(viewModelStore!!, viewModelFactory)[EditPrebookingViewModel::class.java]
}
