/*
 * Validates a pairing code through the view model with fakes: the language checker accepts only
 * four-character codes, the validation service records the code and intent id it receives and
 * returns the result field, and the pair callback counts its calls. A right code must track
 * PairedEvent and pair once; a wrong one must post an inline error and leave the count at zero.
 */
package app.pairing.codevalidation

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import codecheck.LanguageSupportChecker
import events.EventChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pairing.PairingCodeResender
import pairingmodel.PairingResendResult
import results.ValidationResult
import tracking.InvalidCodeAttempted
import tracking.PairedEvent
import validation.PairingValidationService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingCodeValidationViewModelTest {

    /**
     * Read at each validate call, so a test sets it before validating to choose the outcome.
     */
    private var result: ValidationResult = ValidationResult.Success
    private var checked: Pair<String?, String?>? = null
    private var paired = 0
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = PairingCodeValidationViewModel(
        ApplicationProvider.getApplicationContext(),
        object : LanguageSupportChecker {
            // Both test codes, 1234 and 9999, are four characters long, so each passes this check
            // and reaches the service; a null code fails it.
            override fun isValid(code: String?) = code?.length == 4
        },
        object : PairingCodeResender {
            override suspend fun resendPairingCode(pairingIntentId: String?) = PairingResendResult.Success
        },
        object : PairingValidationService {
            override suspend fun validate(code: String?, pairingIntentId: String?): ValidationResult {
                checked = code to pairingIntentId
                return result
            }
        },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) { events += event }
        },
        { paired++ },
        {},
        {},
    ).apply { pairingIntentId = "intent-1" }

    @Test
    fun aRightCodePairsThePassenger() = runBlocking {
        viewModel.codeInput.value = "1234"
        viewModel.validatePairingInfo()
        // The intent id set at construction travels with the code to the service.
        assertEquals("1234" to "intent-1", checked)
        assertEquals(listOf<AnalyticsEvent>(PairedEvent), events)
        assertEquals(1, paired)
    }

    @Test
    fun aWrongCodeShowsTheInlineError() = runBlocking {
        result = ValidationResult.Failed
        viewModel.codeInput.value = "9999"
        viewModel.validatePairingInfo()
        // The error message is posted to the main Looper, so it is idled before errorMessage is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<AnalyticsEvent>(InvalidCodeAttempted), events)
        assertEquals("The code is not correct. Please try again.", viewModel.errorMessage.value?.message)
        assertEquals(0, paired)
    }
}
