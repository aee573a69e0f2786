/*
 * Handles the delete tap: it sends the selection analytics event on IO and, without waiting for
 * the send, posts a request to show the delete confirmation.
 */
package iq

import androidx.lifecycle.viewModelScope
import bc.DeleteFavouriteSelectedEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import zb.Event

internal class DeleteSelectedAction(
    private val viewModel: EditFavouriteViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.eventChannel.send(DeleteFavouriteSelectedEvent)
        }
        viewModel.deleteRequest.postValue(Event(ShowDeleteConfirmation))
    }
}
