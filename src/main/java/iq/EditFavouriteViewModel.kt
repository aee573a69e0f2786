/*
 * Holds the edit-favourite screen state and the save flow. favourite must be set before save or a
 * name change has any effect on it. Saving disables the save action and runs favouriteUpdater on
 * IO. Success is reported through eventChannel and onSaved, failure through errorEvent with Save
 * re-enabled, and the loader is hidden on completion.
 */
package iq

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bc.EditFavouriteEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.HideLoaderInputMessage
import com.zoomtaxis.passengerapp.R
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import fn.PaymentResult
import fr.TopBarAction
import gq.ErrorType
import gt.getString
import ih.FavouriteDeleter
import jh.FavouriteUpdater
import kotlinx.coroutines.launch
import pj.NameValidator
import qg.EventChannel
import kotlinx.coroutines.Dispatchers
import zb.Event

/**
 * Navigation is left to the callbacks passed in. Analytics and refresh events are sent through the
 * eventChannel.
 */
class EditFavouriteViewModel(
    application: Application,
    val onDismiss: () -> Unit,
    val onSaved: () -> Unit,
    val onDeleted: () -> Unit,
    val onTypeSelected: (DomainFavouriteType) -> Unit,
    val favouriteUpdater: FavouriteUpdater,
    val favouriteDeleter: FavouriteDeleter,
    val nameValidator: NameValidator,
    val eventChannel: EventChannel
) : BaseViewModel(application) {

    val screenState = MutableLiveData<SearchHeaderState>()
    val deleteButtonState = MutableLiveData<BookingState>()
    val primaryFieldState = mutableStateOf(ItemState())
    val secondaryFieldState = mutableStateOf(ItemState())

    val deleteResult = MutableLiveData<Event<EditFavouriteNavigation>>()
    val deleteRequest = MutableLiveData<Event<ShowDeleteConfirmation>>()

    /**
     * Null until a caller sets it; while it is null, the save action does nothing and updateName
     * only changes the field text.
     */
    var favourite: DomainFavourite? = null

    override fun requestDismiss() {
        onDismiss.invoke()
    }

    /**
     * Builds a fresh TopBarAction on each call; its closure reads favourite when tapped, not when
     * built.
     */
    fun createSaveAction(isAvailable: Boolean): TopBarAction = getString(R.string.generic_menu_save).let {
        TopBarAction(
            title = it,
            enabled = isAvailable,
            action = {
                favourite?.let {

                    // Before the update runs, visibility is set to 2 and the save action is
                    // replaced by a disabled copy, so a second tap is blocked while the update is
                    // in flight.
                    updateVisibility(2)

                    // The copy is taken from the current value; if screenState has never been set,
                    // value is null and null is posted.
                    screenState.postValue(
                        screenState.value?.copy(
                            saveAction = createSaveAction(false)
                        )
                    )

                    viewModelScope.launch(Dispatchers.IO) {
                        // Inside this let, it is the favourite, not the title string from the
                        // outer let.
                        val result = favouriteUpdater(it)
                        when (result) {
                            is PaymentResult.Success -> {
                                eventChannel.send(EditFavouriteEvent)
                                onSaved.invoke()
                            }

                            is PaymentResult.Failure -> {
                                updateVisibility(0)
                                // Save is offered again, so the user can retry.
                                screenState.postValue(screenState.value?.copy(saveAction = createSaveAction(true)))
                                errorEvent.postValue(Event(ErrorType.GENERIC))
                            }
                        }
                    }.invokeOnCompletion {
                        // This runs on any completion, so the loader is hidden after success,
                        // failure or cancellation.
                        loaderEvent.postValue(Event(HideLoaderInputMessage))
                    }
                }
            }
        )
    }

    fun updateName(text: String?) {

        // A null text leaves the favourite's name unchanged, but the field text is still set to
        // null and any error is cleared.
        text?.let {
            favourite?.name = text
        }

        primaryFieldState.value = primaryFieldState.value.copy(text = text, errorMessage = null)
    }

    /**
     * Only re-sends EditFavouriteEvent on IO; the favourite itself is not reloaded here.
     */
    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(EditFavouriteEvent)
        }
    }
}
