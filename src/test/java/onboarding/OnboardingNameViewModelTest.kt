/*
 * Unit-tests OnboardingNameViewModel under Robolectric with inline collaborators. A validator
 * accepts only two non-blank names, and a save use case records a copy of its argument and returns
 * the test's chosen result. An event channel collects analytics events, and a callback counts its
 * calls: once after a successful save, never after a failed one. Tests set result before acting
 * and idle the main looper, so the view model's state updates land before they are read.
 */
package onboarding

import account.NameDetails
import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import errors.PaymentError
import events.EventChannel
import events.NamesSubmitFailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profileupdate.SaveNamesUseCase
import result.PaymentResult
import testutil.waitFor
import validation.NameValidator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingNameViewModelTest {

    private var result: PaymentResult = PaymentResult.Success
    private var saved: NameDetails? = null
    private var savedCalls = 0
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = OnboardingNameViewModel(
        ApplicationProvider.getApplicationContext(),
        object : NameValidator {
            override fun validate(firstName: String, lastName: String) = firstName.isNotBlank() && lastName.isNotBlank()
        },
        object : SaveNamesUseCase {
            override suspend fun invoke(details: NameDetails, extra: Any?): PaymentResult {
                saved = details.copy()
                return result
            }
        },
        object : EventChannel {
            // The send may run off the test thread, so the list is guarded by its own lock, the
            // same one the waitFor below takes.
            override suspend fun send(event: AnalyticsEvent) { synchronized(events) { events += event } }
        },
        { savedCalls++ },
        {},
    )

    @Test
    fun bothNamesEnableContinueWhichSavesThem() {
        FirstNameChangeRef(viewModel)("Ada", null)
        shadowOf(Looper.getMainLooper()).idle()
        // One name alone leaves the button disabled, since the validator needs both names
        // non-blank.
        assertEquals(false, viewModel.screenState.value?.isEnabled)

        LastNameChangeRef(viewModel)("Lovelace", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.screenState.value?.isEnabled)
        assertEquals("Lovelace", viewModel.lastNameState.value.text)

        viewModel.screenState.value!!.onPrimaryButtonClicked()
        waitFor { savedCalls == 1 }
        assertEquals(NameDetails("Ada", "Lovelace"), saved)
    }

    @Test
    fun aFailedSaveShowsTheErrorAndTheFormAgain() {
        // A failure result set before the click makes the save report failure, and the counting
        // callback must then stay at zero.
        result = PaymentResult.Failure()
        FirstNameChangeRef(viewModel)("Ada", null)
        LastNameChangeRef(viewModel)("Lovelace", null)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.screenState.value!!.onPrimaryButtonClicked()
        waitFor { synchronized(events) { NamesSubmitFailed in events } }

        assertTrue(viewModel.dialogEvent.value?.getContentIfNotHandled() is PaymentError)
        assertEquals(true, viewModel.getContentVisibility().value)
        assertEquals(0, savedCalls)
    }
}
