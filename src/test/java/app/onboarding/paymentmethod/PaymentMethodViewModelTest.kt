/*
 * Exercises the skip and retry actions of an onboarding payment step, recording each collaborator
 * call as a tag in one shared list and each analytics event in another, so both content and order
 * can be asserted. settle() joins every child coroutine of viewModelScope, so work started by an
 * action has finished before the assertions. The configuration repository throws on each member,
 * so any use of it fails the test.
 */
package app.onboarding.paymentmethod

import analytics.AnalyticsEvent
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import configuration.ConfigurationRepository
import events.EventChannel
import events.RetryTapped
import events.SkipTapped
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import network.NetworkClient
import paymentapi.PaymentMethodsApi
import paymentmethods.PaymentMethodsUseCase
import paymentmodel.BookingPaymentMethod
import progress.ProgressTracker
import result.FetchResult
import retrofit2.Retrofit
import savepayment.SavePaymentMethodUseCase
import stepcompletion.StepCompletionUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodViewModelTest {

    /**
     * Synchronized lists tolerate appends from coroutine threads; JUnit builds a new test instance
     * for each test, so every test starts with both lists empty.
     */
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val events = java.util.Collections.synchronizedList(mutableListOf<AnalyticsEvent>())

    private fun viewModel(check: FetchResult<Unit>) = PaymentMethodViewModel(
        ApplicationProvider.getApplicationContext(),
        PaymentMethodsUseCase(NetworkClient(PaymentMethodsApi::class.java, Retrofit.Builder())),
        object : ProgressTracker {
            override suspend fun markStepComplete() { calls.add("marked") }
        },
        object : SavePaymentMethodUseCase {
            override suspend fun save(paymentMethod: BookingPaymentMethod) { calls.add("saved") }
        },
        object : StepCompletionUseCase {
            // Records the check before returning the result the test chose, so the check appears
            // ahead of anything its success triggers.
            override suspend fun execute() = check.also { calls.add("checked") }
        },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) { events.add(event) }
        },
        object : ConfigurationRepository {
            override suspend fun getCurrencyCode() = error("not used")
            override suspend fun isAddCardDisabled() = error("not used")
            override suspend fun isTipsEnabled() = error("not used")
            override suspend fun isViasFeatureEnabled() = error("not used")
            override suspend fun fetchDriveWithUs() = error("not used")
            override suspend fun getLastKnownCoordinates() = error("not used")
        },
        { calls.add("message") },
        { calls.add("add card") },
        { calls.add("skip callback") },
        { calls.add("completed") },
    )

    private fun PaymentMethodViewModel.settle() = runBlocking {
        viewModelScope.coroutineContext.job.children.toList().joinAll()
    }

    @Test
    fun skipTracksAndMarksTheStepBeforeMovingOn() {
        val viewModel = viewModel(FetchResult.Failure())

        viewModel.onSkip()
        viewModel.settle()

        // Skip runs no check and does not invoke the skip callback: only the step marking, then
        // completion.
        assertEquals(listOf("marked", "completed"), calls)
        assertEquals(listOf<AnalyticsEvent>(SkipTapped), events)
    }

    @Test
    fun retryCompletesTheStepOnlyWhenTheCheckSucceeds() {
        val failing = viewModel(FetchResult.Failure())
        failing.onRetry()
        failing.settle()
        assertEquals(listOf("checked"), calls)

        // Only calls is cleared, so events accumulates one RetryTapped from each retry, failed or
        // passed.
        calls.clear()
        val passing = viewModel(FetchResult.Success(Unit))
        passing.onRetry()
        passing.settle()
        assertEquals(listOf("checked", "marked", "completed"), calls)
        assertEquals(listOf<AnalyticsEvent>(RetryTapped, RetryTapped), events)
    }
}
