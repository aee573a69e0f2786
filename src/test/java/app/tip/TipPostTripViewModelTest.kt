/*
 * Tests the post-trip tip view model's send path against a recording PayTipUseCase whose answer
 * each test supplies. Every view model starts with booking b1 paid by card, a tipAmount of 9.0 and
 * a selected 3.0 option. The pricing type decides which amount is sent: 9.0 under PRE_ASSIGNMENT
 * and 3.0 under POST_ASSIGNMENT. A charged amount shows the thank-you status, a null charge sets
 * the error flag, and a failure posts a PaymentError dialog event.
 */
package app.tip

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import booking.BookingState
import bookingapi.BookingApi
import bookingapi.RideApi
import com.belronex.core.domain.model.payment.DomainCard
import network.NetworkClient
import retrofit2.Retrofit
import testutil.EuroConfiguration
import errors.PaymentError
import fn.DomainResult
import je.PricingType
import ng.TipPaymentRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.BookingPaymentMethod
import qe.MonetaryValue
import testutil.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipPostTripViewModelTest {

    /**
     * Keeps the last request it received and returns whatever answer builds from that request.
     */
    private class Payments(private val answer: (TipPaymentRequest) -> DomainResult<MonetaryValue?>) : PayTipUseCase {
        var request: TipPaymentRequest? = null
        override suspend fun execute(request: TipPaymentRequest): DomainResult<MonetaryValue?> {
            this.request = request
            return answer(request)
        }
    }

    /**
     * Always fails, so Google Pay yields no payment method.
     */
    private val noGooglePay = object : GooglePayPaymentMethodUseCase {
        override suspend fun execute(paymentData: String): DomainResult<BookingPaymentMethod> = DomainResult.Failure()
    }

    private fun viewModel(payments: PayTipUseCase, priceType: PricingType) =
        TipPostTripViewModel(ApplicationProvider.getApplicationContext(), payments, noGooglePay,
            NetworkClient(BookingApi::class.java, Retrofit.Builder()), NetworkClient(RideApi::class.java, Retrofit.Builder()),
            EuroConfiguration, {}).apply {
            booking = BookingState(id = "b1", paymentMethod = DomainCard("card-visa"))
            this.priceType = priceType
            tipAmount = 9.0
            selectedTip = TipOption(3.0, "3", true)
        }

    @Test
    fun aPaidTipThanksThePassenger() {
        // Echoes the requested amount back as the charged value, so the success carries 9.0.
        val payments = Payments { DomainResult.Success(it.amount) }
        val viewModel = viewModel(payments, PricingType.PRE_ASSIGNMENT)

        viewModel.onSendTipClick()
        waitFor { viewModel.uiState.value.status != null }

        assertEquals(TipStatus.THANK_YOU, viewModel.uiState.value.status)
        // The sent amount is tipAmount's 9.0, not the selected option's 3.0.
        assertEquals(9.0, payments.request!!.amount.amount.amount!!, 0.0)
        assertEquals("b1", payments.request!!.bookingId)
    }

    @Test
    fun aPriceFixedAfterAssignmentPaysTheChosenTip() {
        // A success with a null value means nothing was charged.
        val payments = Payments { DomainResult.Success(null) }
        val viewModel = viewModel(payments, PricingType.POST_ASSIGNMENT)

        viewModel.onSendTipClick()
        waitFor { viewModel.uiState.value.error }

        // Under POST_ASSIGNMENT the selected option's 3.0 is sent instead of tipAmount's 9.0.
        assertEquals(3.0, payments.request!!.amount.amount.amount!!, 0.0)
        // The backend charged nothing: that is shown as an error, not a thank-you.
        assertTrue(viewModel.uiState.value.error)
        assertEquals(null, viewModel.uiState.value.status)
    }

    @Test
    fun aFailedPaymentShowsThePaymentErrorDialog() {
        val viewModel = viewModel(Payments { DomainResult.Failure() }, PricingType.PRE_ASSIGNMENT)

        viewModel.onSendTipClick()
        waitFor { viewModel.dialogEvent.value != null }

        // getContentIfNotHandled hands the content out once, so this read consumes the event.
        assertTrue(viewModel.dialogEvent.value!!.getContentIfNotHandled() is PaymentError)
        // A payment failure goes through the dialog only, not through the error flag.
        assertFalse(viewModel.uiState.value.error)
    }
}
