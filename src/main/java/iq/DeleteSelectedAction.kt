package iq

import androidx.lifecycle.viewModelScope
import bc.DeleteFavouriteSelectedEvent
import kotlinx.coroutines.launch
import ux.p0_2
import zb.Event

internal class DeleteSelectedAction(
    private val viewModel: EditFavouriteViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(p0_2.b) {
            viewModel.dispatcher.send(DeleteFavouriteSelectedEvent)
        }
        // Posted at once, without waiting for the analytics send in the coroutine above.
        viewModel.deleteRequest.postValue(Event(ShowDeleteConfirmation))
    }
}
