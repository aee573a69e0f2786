/*
 * Checks UserCommunicationLanguageViewModel's save button and item selection under Robolectric
 * with a plain Application. The collaborators are objects defined in the test: the languages fetch
 * always fails and locale resolution always succeeds, so each test sets currentUserLanguage and
 * the items itself. The main looper is idled after construction and after each selection, so
 * LiveData values are posted before they are read.
 */
package profile.communicationlanguage

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import controls.ListItem
import events.EventChannel
import gh.PreferencesStore
import java.util.Locale
import localization.LocaleResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.FetchResult
import result.PaymentResult
import th.CommunicationLanguagesRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCommunicationLanguageViewModelTest {

    /**
     * Idles the main looper right after construction, so work the constructor queued runs before a
     * test sets its own state.
     */
    private fun viewModel() = UserCommunicationLanguageViewModel(
        ApplicationProvider.getApplicationContext(),
        object : EventChannel { override suspend fun send(event: AnalyticsEvent) {} },
        object : CommunicationLanguagesRepository { override suspend fun fetch() = FetchResult.Failure() },
        object : PreferencesStore {},
        object : LocaleResolver { override suspend fun resolve(locale: Locale): PaymentResult = PaymentResult.Success },
        {},
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun pickingAnotherLanguageEnablesSaveAndMarksOnlyThatItem() {
        val viewModel = viewModel()
        val english = CommunicationLanguageItemModel("en")
        val french = CommunicationLanguageItemModel("fr")
        viewModel.currentUserLanguage = "en"
        // Two items, with English selected and French not; picking French must move the mark.
        viewModel.languageItems.value = listOf(ListItem(english, "English", {}, true), ListItem(french, "Français", {}, false))

        viewModel.onLanguageItemSelected(french)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.saveButtonState.value?.isEnabled)
        // After the selection only the second item, French, is marked.
        assertEquals(listOf(false, true), viewModel.languageItems.value?.map { it.isSelected })
    }

    @Test
    fun pickingTheCurrentLanguageKeepsSaveDisabled() {
        val viewModel = viewModel()
        viewModel.currentUserLanguage = "en"

        // Picking the item equal to currentUserLanguage keeps save disabled, even with no items
        // set.
        viewModel.onLanguageItemSelected(CommunicationLanguageItemModel("en"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.saveButtonState.value?.isEnabled)
    }
}
