package iq

import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.screens.favourites.editfavourite.EditFavouriteFragment
import kotlinx.coroutines.launch
import ux.p0_2

class DeleteFavouriteAction(private val fragment: EditFavouriteFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val favourite = viewModel.favourite

        // With no favourite loaded, nothing runs: no loader and no delete.
        if (favourite != null) {
            viewModel.updateVisibility(2)

            // The completion handler runs however the job ends, including cancellation, so the
            // loader is hidden every time.
            viewModel.viewModelScope.launch(p0_2.b) {
                DeleteFavouriteSuspend(viewModel, favourite)
            }.invokeOnCompletion(DeleteErrorHandler(viewModel))
        }
    }
}
