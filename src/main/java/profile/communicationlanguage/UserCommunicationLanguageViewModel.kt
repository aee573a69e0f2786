/*
 * Backs a screen where the user picks a communication language from a list and saves it. Tapping
 * an item records its tag, re-marks the list and enables saving only when the choice differs from
 * the current language. Saving runs on the IO dispatcher: it sends a save event, resolves the tag
 * as a Locale, then closes the screen on success or shows an error dialog on failure.
 */
package profile.communicationlanguage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.LoaderState
import controls.ListItem
import errors.PaymentError
import events.EventChannel
import events.CommunicationLanguageRefreshEvent
import events.CommunicationLanguageSaveEvent
import events.CommunicationLanguageSaveFailureEvent
import events.CommunicationLanguageSaveSuccessEvent
import kotlinx.coroutines.launch
import th.CommunicationLanguagesRepository
import localization.LocaleResolver
import strings.getString
import result.PaymentResult
import gh.PreferencesStore
import event.Event
import utils.combine
import kotlinx.coroutines.Dispatchers
import state.ActionButtonState
import state.IconButtonState
import state.SearchHeaderState
import java.util.Locale
import com.zoomtaxis.passengerapp.R

/**
 * dismissCallback runs both from the back icon and after a successful save, so the owner decides
 * how the screen closes.
 */
class UserCommunicationLanguageViewModel(
    application: Application,
    private val eventChannel: EventChannel,
    private val communicationLanguages: CommunicationLanguagesRepository,
    private val preferencesStore: PreferencesStore,
    private val localeResolver: LocaleResolver,
    private val dismissCallback: () -> Unit
) : BaseViewModel(application) {

    /**
     * Tag of the last tapped item; while it is null, a save sends only its first event.
     */
    var selectedLanguage: String? = null
    /**
     * Compared with selectedLanguage to decide whether the save button is enabled.
     */
    var currentUserLanguage: String? = null

    val headerState = MutableLiveData<SearchHeaderState>()
    val saveButtonState = MutableLiveData<ActionButtonState>()
    val languageItems = MutableLiveData<List<ListItem<CommunicationLanguageItemModel>>>()

    init {
        headerState.value = SearchHeaderState(
            title = getString(R.string.profile_screen_label_communicationLanguage),
            subtitle = getString(R.string.changeCommunicationLanguage_screen_text_communicationLanguage),
            navigationIcon = IconButtonState(
                icon = R.drawable.ic_arrow_left,
                onClick = ::requestDismiss
            ),
        )
        // The button starts disabled, and only a selection can enable it.
        saveButtonState.postValue(
            ActionButtonState(
                text = getString(R.string.generic_save),
                isLoading = false,
                isEnabled = false,
                onClick = ::onRequestSaveCommunicationLanguage
            )
        )
    }

    override fun onRetry() {
        // Asks listeners on the event channel to reload the languages.
        viewModelScope.launch(Dispatchers.IO) { eventChannel.send(CommunicationLanguageRefreshEvent) }
    }

    override fun requestDismiss() {
        dismissCallback.invoke()
    }

    fun onLanguageItemSelected(item: CommunicationLanguageItemModel) {
        selectedLanguage = item.tag
        val updateList = languageItems.value?.map {
            // Rebuilds every item so its selected flag is true only where its tag equals the new
            // selection. For example, tapping "de" in a list of "en" and "de" unchecks "en". If no
            // list is loaded, null is posted.
            ListItem(it.model, it.text, it.onClick, it.model.tag == selectedLanguage)
        }
        languageItems.postValue(updateList)

        // Saving is only possible when the selection differs from the user's current language
        currentUserLanguage.combine(selectedLanguage) { safeCurrentUserLanguage, safeSelectedLanguage ->
            saveButtonState.postValue(
                saveButtonState.value?.copy(
                    isEnabled = safeCurrentUserLanguage != safeSelectedLanguage
                )
            )
        } ?: saveButtonState.postValue(saveButtonState.value?.copy(isEnabled = false))
    }

    private fun onRequestSaveCommunicationLanguage() {
        saveButtonState.postValue(saveButtonState.value?.copy(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(CommunicationLanguageSaveEvent)
            selectedLanguage?.let {
                // The tag is parsed as a BCP 47 language tag, so "pt-BR" gives Portuguese as used
                // in Brazil.
                with(Locale.forLanguageTag(it)) {
                    when (localeResolver.resolve(this)) {
                        is PaymentResult.Success -> {
                            eventChannel.send(CommunicationLanguageSaveSuccessEvent)
                            loaderEvent.postValue(Event(LoaderState.Hide))
                            dismissCallback.invoke()
                        }
                        is PaymentResult.Failure -> {
                            eventChannel.send(CommunicationLanguageSaveFailureEvent)
                            loaderEvent.postValue(Event(LoaderState.Hide))
                            dialogEvent.postValue(Event(PaymentError()))
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs whenever the coroutine ends, whether it succeeded, failed or was cancelled, so
            // the button does not stay in its loading state.
            loaderEvent.postValue(Event(LoaderState.Hide))
            saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
        }
    }
}
