/*
 * Drives the onboarding name form. Each field's change callback writes into nameDetails, updates
 * that field's text and calls updateState, which validates both names and posts a new BookingState
 * to screenState. The posted button calls onRequestNamesSubmit, which saves the names on the IO
 * dispatcher. On success it runs onNamesSaved; on failure it posts an error dialog and sends
 * NamesSubmitFailed.
 */
package onboarding

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import channels.EventChannel
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import components.BookingState
import components.ItemState
import components.SearchHeaderState
import errors.PaymentError
import events.NamesScreenRefreshed
import events.NamesSubmitFailed
import extensions.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.NameDetails
import androidx.compose.runtime.MutableState
import result.PaymentResult
import usecases.SaveNamesUseCase
import util.Event
import validation.NameValidator

class OnboardingNameViewModel(
    application: Application,
    private val nameValidator: NameValidator,
    private val saveNamesUseCase: SaveNamesUseCase,
    private val eventChannel: EventChannel,
    private val onNamesSaved: suspend () -> Unit,
    private val onCloseAction: () -> Unit,
) : BaseViewModel(application) {

    val nameDetails: NameDetails = NameDetails()
    val validationResult: MutableLiveData<SearchHeaderState> = MutableLiveData()
    /**
     * The field's change callback holds this view model, so each edit updates nameDetails and then
     * the button state.
     */
    val firstNameState: MutableState<ItemState> = mutableStateOf(ItemState(onValueChange = FirstNameChangeRef(this)))
    val lastNameState: MutableState<ItemState> = mutableStateOf(ItemState(onValueChange = LastNameChangeRef(this)))
    val screenState: MediatorLiveData<BookingState> = MediatorLiveData<BookingState>().apply {
        // Recomputes the button state each time the visibility LiveData emits, which also feeds
        // the drawable flag below.
        addSource(getEmptyVisibility()) { updateState() }
    }

    override fun requestClose() {
        onCloseAction()
    }

    fun updateState() {
        val label = getString(R.string.continue_button_input)
        // Counts as false until the visibility LiveData holds a value.
        val isEnabledValue = getEmptyVisibility().value ?: false
        val firstName = nameDetails.firstName
        val surname = nameDetails.lastName

        // The button is enabled only when the validator accepts both names together.
        // Until then the validation message shows over it.
        val isValid = nameValidator.validate(firstName, surname)
        // postValue hands the state to the main thread later, so observers may not see it at once.
        screenState.postValue(
            BookingState(
                btnLabel = label,
                overlayText = if (isValid) null else getString(R.string.onboarding_name_required),
                isDrawableLeftEnabled = isEnabledValue,
                isEnabled = isValid,
                onPrimaryButtonClicked = ::onRequestNamesSubmit
            )
        )
    }

    private fun onRequestNamesSubmit() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sets visibility to 2 before the save; only the Failure branch sets it back to 0.
            updateVisibility(2)

            val result = saveNamesUseCase(nameDetails, null)

            // A result that is neither Success nor Failure leads to no action here.
            if (result is PaymentResult.Success) {
                onNamesSaved()
            } else if (result is PaymentResult.Failure) {
                val error = PaymentError()
                dialogEvent.postValue(Event(error))
                updateVisibility(0)
                eventChannel.send(NamesSubmitFailed)
            }
        }
    }

    /**
     * Retry only sends NamesScreenRefreshed on the event channel; it does not resubmit the names.
     */
    override fun onRetry() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(NamesScreenRefreshed)
        }
    }
}
