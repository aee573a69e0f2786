/*
 * Holds the state of a name-editing form: it loads a profile, mirrors each edited name into it,
 * validates it and saves it. Both name fields are Compose mutable states whose change callbacks
 * write the new text into the field, into the loaded profile and into the save button's enabled
 * flag. The top bar and button states are LiveData that the screen observes. Until loadProfile
 * succeeds the profile is null, so the form stays invalid and a save only records SaveFailed.
 */
package renvonix

import account.NameDetails
import analytics.ErrorRetry
import analytics.SaveFailed
import analytics.SaveStarted
import analytics.SaveSucceeded
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.trackAsync
import com.zoomtaxis.passengerapp.R
import errors.PaymentError
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profiledata.GetProfileUseCase
import profileupdate.SaveNamesUseCase
import result.FetchResult
import result.PaymentResult
import state.ActionButtonState
import state.ItemState
import state.SearchHeaderState
import state.IconButtonState
import strings.getString
import event.Event
import utils.safeLet
import validation.NameValidator

class RenvoNixViewModel(
    application: Application,
    private val nameValidator: NameValidator,
    private val getProfileUseCase: GetProfileUseCase,
    private val saveNamesUseCase: SaveNamesUseCase,
    private val eventChannel: EventChannel,
    private val onSaved: () -> Unit,
    private val onDismissed: () -> Unit
) : BaseViewModel(application) {


    /**
     * Null until a successful load. While it is null, edits change only the text fields and the
     * form stays invalid.
     */
    private var profile: NameDetails? = null

    private fun updateFirstName(value: String) {
        // Each change replaces the whole ItemState so Compose observers see a new value. An empty
        // or whitespace-only name gets the required-field message, and any other text clears it.
        firstNameField.value = firstNameField.value.copy(value = value, errorMessage = requiredMessage(value))
        profile?.let { it.firstName = value }
        // postValue works from any thread, and this runs on Dispatchers.IO when loadProfile calls
        // it.
        formLiveData.postValue(formLiveData.value?.copy(isEnabled = isFormValid()))
    }

    private fun updateLastName(value: String) {
        lastNameField.value = lastNameField.value.copy(value = value, errorMessage = requiredMessage(value))
        profile?.let { it.lastName = value }
        formLiveData.postValue(formLiveData.value?.copy(isEnabled = isFormValid()))
    }

    /** The validation message under a name left empty, as the onboarding's name step shows it. */
    private fun requiredMessage(value: String) = if (value.isBlank()) getString(R.string.onboarding_name_required) else null

    val firstNameField = mutableStateOf(ItemState(onValueChanged = ::updateFirstName))
    val lastNameField = mutableStateOf(ItemState(onValueChanged = ::updateLastName))

    val topBarLiveData = MutableLiveData<SearchHeaderState>().apply {
        value = SearchHeaderState(
            title = getString(R.string.edit_name_title),
            navigationIcon = IconButtonState(
                icon = R.drawable.ic_arrow_left,
                onClick = this@RenvoNixViewModel::requestDismiss
            ),
        )
    }

    /**
     * At construction the profile is still null, so isFormValid() yields false and the button
     * starts disabled.
     */
    val formLiveData = MutableLiveData<ActionButtonState>().apply {
        value = ActionButtonState(
            text = getString(R.string.generic_save),
            isLoading = false,
            isEnabled = isFormValid(),
            onClick = this@RenvoNixViewModel::onRequestSaveNames
        )
    }

    override fun requestDismiss() {
        onDismissed.invoke()
    }

    private fun isFormValid(): Boolean {
        // Any null result, including the case where no profile is loaded, counts as invalid
        // through the elvis fallback.
        return safeLet(profile?.firstName, profile?.lastName) { firstName, lastName ->
            nameValidator.validate(firstName, lastName)
        } ?: false
    }

    override fun onRetry() {
        trackAsync(eventChannel, ErrorRetry)
        viewModelScope.launch(Dispatchers.IO) { loadProfile() }
    }

    /**
     * On success the profile is stored before the two updates, so they write the names into it and
     * recompute validity against it. On failure both fields are cleared, which shows the required
     * message and leaves the button disabled.
     */
    private suspend fun loadProfile() {
        when(val result = getProfileUseCase.invoke(false)) {
            is FetchResult.Success -> {
                updateVisibility(0)
                profile = result.value
                updateFirstName(result.value.firstName)
                updateLastName(result.value.lastName)
            }
            is FetchResult.Failure -> {
                updateVisibility(1)
                updateFirstName("")
                updateLastName("")
            }
        }

    }

    private fun onRequestSaveNames() {
        // The button's loading flag is raised before the profile is checked.
        formLiveData.postValue(formLiveData.value?.copy(isLoading = true))
        trackAsync(eventChannel, SaveStarted)
        // The save runs on Dispatchers.IO. On success it calls onSaved, and on failure it posts a
        // one-shot dialog event wrapping PaymentError.
        profile?.let { details ->
            viewModelScope.launch(Dispatchers.IO) {
                when (val result =
                    saveNamesUseCase(details, null)
                ) {
                    is PaymentResult.Success -> {
                        trackAsync(eventChannel, SaveSucceeded)
                        onSaved.invoke()
                    }

                    is PaymentResult.Failure -> {
                        trackAsync(eventChannel, SaveFailed)
                        dialogEvent.postValue(Event(PaymentError()))
                    }
                }
            }.invokeOnCompletion {
                // Runs when the coroutine completes, whether it succeeded, failed or was
                // cancelled, so loading is cleared for every save that was launched.
                formLiveData.postValue(formLiveData.value?.copy(isLoading = false))
            }
        } ?: run {
            // With no loaded profile no save is attempted, and only the failure event is tracked.
            trackAsync(eventChannel, SaveFailed)
        }
    }


}
