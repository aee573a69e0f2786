package profile.communicationlanguage

import androidx.lifecycle.viewModelScope
import controls.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.FetchResult
import th.CommunicationLanguagesRepository
import zb.toDisplayName
import java.util.Locale

/**
 * Fills the list: the languages [languages] offers, each under its name as the profile shows it, the passenger's [current]
 * one selected (0 content, 1 error, 2 loading).
 */
fun UserCommunicationLanguageViewModel.loadLanguages(
    languages: CommunicationLanguagesRepository,
    current: suspend () -> String?,
) {
    updateVisibility(2)
    viewModelScope.launch(Dispatchers.IO) {
        val result = languages.fetch()
        if (result !is FetchResult.Success) return@launch updateVisibility(1)
        currentUserLanguage = current()?.let { Locale.forLanguageTag(it).language }
        val selected = selectedLanguage ?: currentUserLanguage
        languageItems.postValue(result.value.map { locale ->
            val model = CommunicationLanguageItemModel(locale.toLanguageTag())
            ListItem(model, locale.toDisplayName(), { onLanguageItemSelected(model) }, locale.language == selected)
        })
        updateVisibility(0)
    }
}
