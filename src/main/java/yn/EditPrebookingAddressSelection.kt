package yn

import app.prebooking.EditPrebookingViewModel

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class EditPrebookingAddressSelection(
    private val editPrebookingViewModel: EditPrebookingViewModel,
)
