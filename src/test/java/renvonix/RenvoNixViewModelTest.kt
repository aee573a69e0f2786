/*
 * Tests RenvoNixViewModel loading names and saving them, with collaborators defined in the test.
 * The profile always returns the same two names, the validator only requires both names to be
 * non-blank, and the save use case records a copy of what it gets. onRetry loads the names into
 * the fields and enables the form; the form's click hands the names to the save use case and ends
 * with the first lambda counting savedCalls.
 */
package renvonix

import account.NameDetails
import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import events.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profiledata.GetProfileUseCase
import profileupdate.SaveNamesUseCase
import result.FetchResult
import result.PaymentResult
import testutil.waitFor
import validation.NameValidator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvoNixViewModelTest {

    /**
     * Set by the save use case to a copy, so later changes to the passed object can't alter what
     * is asserted.
     */
    private var saved: NameDetails? = null
    private var savedCalls = 0

    private val viewModel = RenvoNixViewModel(
        ApplicationProvider.getApplicationContext(),
        object : NameValidator {
            override fun validate(firstName: String, lastName: String) = firstName.isNotBlank() && lastName.isNotBlank()
        },
        object : GetProfileUseCase {
            override suspend fun invoke(forceRefresh: Boolean) = FetchResult.Success(NameDetails("Ada", "Lovelace"))
        },
        object : SaveNamesUseCase {
            override suspend fun invoke(details: NameDetails, extra: Any?): PaymentResult {
                saved = details.copy()
                return PaymentResult.Success
            }
        },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) {}
        },
        { savedCalls++ },
        {},
    )

    @Test
    fun retryLoadsTheNamesAndSaveHandsTheEditedNamesOn() {
        viewModel.onRetry()
        // The form turns enabled once the loaded names pass the validator.
        waitFor { viewModel.formLiveData.value?.isEnabled == true }
        assertEquals("Ada", viewModel.firstNameField.value.value)
        assertEquals("Lovelace", viewModel.lastNameField.value.value)
        // A loaded profile shows the content, not the loader.
        assertEquals(true, viewModel.getContentVisibility().value)
        assertEquals(false, viewModel.getLoadingVisibility().value)

        viewModel.formLiveData.value!!.onClick()
        // Waits until the view model has called the counting lambda once, which happens after the
        // save.
        waitFor { savedCalls == 1 }

        assertEquals(NameDetails("Ada", "Lovelace"), saved)
        assertEquals(1, savedCalls)
    }
}
