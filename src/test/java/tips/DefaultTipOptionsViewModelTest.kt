/*
 * Tests DefaultTipOptionsViewModel wired to use cases that fail by default, the euro configuration
 * and recording updaters. setLoading is overridden to record each call instead of acting on it.
 * Each test builds its own view model, so what it records starts empty.
 */
package tips

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import formatting.AmountFormatterImpl
import formatting.PercentFormatterImpl
import gettip.GetTipUseCase
import gettipvalues.GetTipValuesUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import monetary.AmountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.FetchResult
import result.PaymentResult
import testutil.EuroConfiguration
import tipitems.TipOptionItem
import tipoption.TipAmount
import tipoption.TipOption
import tipupdate.TipUpdater
import testutil.waitFor

/**
 * The plain Application replaces the manifest's own, so only the view model's dependencies come
 * into play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultTipOptionsViewModelTest {

    /**
     * The deferred keeps the first amount only, because a second complete is ignored. Every update
     * answers Failure.
     */
    private class RecordingUpdater : TipUpdater {
        val amount = CompletableDeferred<Double>()
        override suspend fun update(amount: Double): PaymentResult {
            this.amount.complete(amount)
            return PaymentResult.Failure()
        }
    }

    private val noTip = object : GetTipUseCase {
        override suspend fun execute(forceRefresh: Boolean): FetchResult<TipOption> = FetchResult.Failure()
    }
    private val noValues = object : GetTipValuesUseCase {
        override suspend fun execute(): FetchResult<List<TipOptionItem>> = FetchResult.Failure()
    }

    /**
     * This is read when viewModel() is called, so a test sets it first.
     */
    private var values: GetTipValuesUseCase = noValues
    /**
     * Every access to this list is under its lock, so calls recorded from any thread are seen
     * whole.
     */
    private val loading = mutableListOf<Boolean>()

    /**
     * The anonymous subclass replaces only setLoading. configuration, declared below, is already
     * initialised because this is only called from tests.
     */
    private fun viewModel(percentage: TipUpdater, fixed: TipUpdater) = object : DefaultTipOptionsViewModel(
        ApplicationProvider.getApplicationContext(), noTip, values, AmountFormatterImpl(), PercentFormatterImpl(),
        percentage, fixed, configuration,
    ) {
        override fun setLoading(isLoading: Boolean) { synchronized(loading) { loading += isLoading } }
    }

    private val configuration = EuroConfiguration

    @Test
    fun aPercentageTipGoesToThePercentageUpdaterOnly() = runBlocking {
        val percentage = RecordingUpdater()
        val fixed = RecordingUpdater()

        viewModel(percentage, fixed).updateTip(TipOption(TipAmount(AmountType.PERCENTAGE, 15.0)))

        // The test fails with a timeout if the percentage updater is not called within 5 seconds;
        // 15.0 must arrive exactly.
        assertEquals(15.0, withTimeout(5_000) { percentage.amount.await() }, 0.0)
        assertFalse(fixed.amount.isCompleted)
    }

    @Test
    fun aRetryPostsTheLoadedTipValuesAndEndsTheLoading() {
        val items = listOf(TipOptionItem(), TipOptionItem())
        values = object : GetTipValuesUseCase {
            override suspend fun execute(): FetchResult<List<TipOptionItem>> = FetchResult.Success(items)
        }
        val viewModel = viewModel(RecordingUpdater(), RecordingUpdater())

        viewModel.onRetry()

        // The test waits for the values and for at least one loading call, since both may be
        // posted after the retry returns.
        waitFor { viewModel.tipValuesLiveData.value != null && synchronized(loading) { loading.isNotEmpty() } }
        assertEquals(items, viewModel.tipValuesLiveData.value)
        // The retry records a single false and no true.
        assertEquals(listOf(false), synchronized(loading) { loading.toList() })
    }

    @Test
    fun percentagesAreFormattedAsWholeNumbers() {
        val viewModel = viewModel(RecordingUpdater(), RecordingUpdater())

        // 12.5 shows as "12%", so the fraction is dropped rather than rounded up to 13.
        assertEquals("12%", viewModel.formatTipValue(TipOption(TipAmount(AmountType.PERCENTAGE, 12.5))))
    }
}
