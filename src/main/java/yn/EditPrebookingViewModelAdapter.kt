package yn

import bookingform.EditPrebookingViewModel

/**
 * Hands the activity's edit-prebooking view model to the prebooking details view model; no caller
 * uses a member of it yet.
 */
class EditPrebookingViewModelAdapter(private val editPrebookingViewModel: EditPrebookingViewModel)
