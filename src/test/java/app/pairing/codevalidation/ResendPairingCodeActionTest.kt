/*
 * Covers how resendPairingCode reacts to each resend outcome, with a checker that accepts every
 * code and a validator that always succeeds, so only the resend answer varies. NotRequired must
 * track InvalidCodeScreen and set dismissed; Rejected must offer a RetryPrompt and leave dismissed
 * false.
 */
package app.pairing.codevalidation

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import codecheck.LanguageSupportChecker
import dialogs.RetryPrompt
import errors.PaymentRequest
import events.EventChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pairing.PairingCodeResender
import pairingmodel.PairingResendResult
import results.ValidationResult
import tracking.InvalidCodeScreen
import validation.PairingValidationService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResendPairingCodeActionTest {

    /**
     * Read at each resend call, so a test chooses the outcome by setting it first.
     */
    private var result: PairingResendResult = PairingResendResult.Success
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = PairingCodeValidationViewModel(
        ApplicationProvider.getApplicationContext(),
        object : LanguageSupportChecker {
            override fun isValid(code: String?) = true
        },
        object : PairingCodeResender {
            override suspend fun resendPairingCode(pairingIntentId: String?) = result
        },
        object : PairingValidationService {
            override suspend fun validate(code: String?, pairingIntentId: String?) = ValidationResult.Success
        },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) { events += event }
        },
        {},
        {},
        {},
    ).apply { pairingIntentId = "intent-1" }

    @Test
    fun aCodeThatNeedsNoResendStopsTheResendLock() = runBlocking {
        result = PairingResendResult.NotRequired
        viewModel.resendPairingCode()
        assertEquals(listOf<AnalyticsEvent>(InvalidCodeScreen), events)
        assertTrue(viewModel.dismissed)
    }

    @Test
    fun aRejectedResendOffersARetry() = runBlocking {
        // The rejection carries a request with a message, yet the assertions check only the
        // dialog's type and the dismissed flag.
        result = PairingResendResult.Rejected(PaymentRequest("Pairing intent expired."))
        viewModel.resendPairingCode()
        // The retry prompt is posted to the main Looper, so it is idled before the dialog event is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.dialogEvent.value?.getContentIfNotHandled() is RetryPrompt)
        assertFalse(viewModel.dismissed)
    }
}
