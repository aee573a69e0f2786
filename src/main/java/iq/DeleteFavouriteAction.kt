/*
 * Starts deleting the view model's current favourite: it does nothing when no favourite is set,
 * otherwise it sets visibility to 2 and runs the delete on the IO dispatcher.
 */
package iq

import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.screens.favourites.editfavourite.EditFavouriteFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DeleteFavouriteAction(private val fragment: EditFavouriteFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val favourite = viewModel.favourite

        if (favourite != null) {
            viewModel.updateVisibility(2)

            // DeleteErrorHandler runs on any completion of this job (success, failure or
            // cancellation), so the loader is hidden in every case.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteFavouriteSuspend(viewModel, favourite)
            }.invokeOnCompletion(DeleteErrorHandler(viewModel))
        }
    }
}
