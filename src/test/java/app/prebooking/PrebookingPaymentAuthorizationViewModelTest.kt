/*
 * Checks that two failed payment authorizations in a row move the prebooking view model's bottom
 * sheet from a retry error to a prompt to choose another payment method, and that no
 * PaymentAuthorized event is sent. Only the application, the event channel and the authorizer do
 * real work. Every other constructor argument comes from unused(), so the test fails if the path
 * calls any of them. The event channel records each sent event, and the final assertion filters
 * that record.
 */
package app.prebooking

import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import booking.BookingState
import events.EventChannel
import fk.PaymentAuthorizer
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.PaymentResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrebookingPaymentAuthorizationViewModelTest {

    /** A dependency the tested path must not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected call: ${method.name}")
        } as T

    @Test
    fun theSecondFailedAuthorizationAsksForAnotherPaymentMethod() {
        // Events are sent from coroutines that may run on another thread than the assertion, so a
        // concurrent list holds them.
        val sent = java.util.concurrent.CopyOnWriteArrayList<AnalyticsEvent>()
        val channel = object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) { sent.add(event) }
        }
        val failingAuthorizer = object : PaymentAuthorizer {
            // The booking overload always returns Failure, so every authorizePayment call fails.
            // The Intent overload throws, because this path must not go through a card check.
            override suspend fun authorize(booking: BookingState) = PaymentResult.Failure()
            override suspend fun authorize(requestCode: Int, data: android.content.Intent): payment.PaymentResult =
                error("unexpected call: authorize with a card check answer")
        }
        val viewModel = PrebookingPaymentAuthorizationViewModel(
            ApplicationProvider.getApplicationContext(), unused(), channel, unused(), unused(), unused(),
            unused(), failingAuthorizer, unused(), unused(), unused(), unused(), unused(), unused(),
        )
        // The booking is set before authorizing, and it is what authorize receives.
        viewModel.booking = BookingState(id = "b1")

        viewModel.authorizePayment()
        awaitSheet(viewModel, BottomSheetState.ERROR_AUTHORIZATION_FAILED_RETRY)
        // The same view model is called a second time. Its different sheet shows that it keeps
        // track of failures across calls.
        viewModel.authorizePayment()
        awaitSheet(viewModel, BottomSheetState.ERROR_AUTHORIZATION_FAILED_SELECT_PAYMENT_METHOD)
        // A failed authorization is not reported as authorized.
        assertEquals(emptyList<AnalyticsEvent>(), sent.filterIsInstance<events.TrackedEvent.PaymentAuthorized>())
    }

    private fun awaitSheet(viewModel: PrebookingPaymentAuthorizationViewModel, expected: BottomSheetState) {
        // Collects state until the first emission whose bottomSheetState equals expected. If none
        // arrives within 5 seconds, withTimeout throws and the test fails instead of hanging.
        val reached = runBlocking {
            withTimeout(5_000) { viewModel.state.first { it.bottomSheetState == expected } }
        }
        assertEquals(expected, reached.bottomSheetState)
    }
}
