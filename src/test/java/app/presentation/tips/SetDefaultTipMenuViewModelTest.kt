/*
 * Checks that, with 5% and 10% presets and 5% selected, running the callback of the option at
 * index 1 marks only that option selected and enables saving. The view model gets no-op actions,
 * empty interface objects and a Preferences whose reads always fail. Pending LiveData updates are
 * delivered by idling the main looper after each step, before values are read.
 */
package app.presentation.tips

import analytics.AnalyticsDataSource
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import logging.Logger
import monetary.AmountType
import navigation.CloseTipMenuAction
import navigation.TipUpdateAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import preferences.FeatureFlags
import preferences.Preferences
import result.FetchResult
import testutil.EuroConfiguration
import tipmodel.TipValue
import tipmodel.TipValueAmount
import userdata.ResourceProvider
import userdata.UserSession

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetDefaultTipMenuViewModelTest {

    private val five = TipValue(TipValueAmount(AmountType.PERCENTAGE, 5))
    private val ten = TipValue(TipValueAmount(AmountType.PERCENTAGE, 10))

    private fun viewModel() = SetDefaultTipMenuViewModel(
        ApplicationProvider.getApplicationContext(),
        object : events.EventChannel { override suspend fun send(event: AnalyticsEvent) {} },
        Logger,
        object : Preferences {
            override val user: String? = null
            // Every boolean read fails and every write is dropped, so no stored flag can change
            // the outcome.
            override suspend fun getBoolean(key: String, userId: String?): FetchResult<Boolean> = FetchResult.Failure()
            override suspend fun putBoolean(key: String, userId: String?, value: Boolean) {}
        },
        object : FeatureFlags {},
        object : ResourceProvider {},
        object : UserSession {},
        EuroConfiguration,
        tracker(),
        object : TipUpdateAction { override fun invoke() {} },
        object : CloseTipMenuAction { override fun invoke() {} },
    )

    private fun tracker() = AnalyticsTracker(AnalyticsDataSource())

    @Test
    fun choosingAnotherPresetSelectsItAndEnablesSave() {
        val viewModel = viewModel()
        viewModel.tipValues = listOf(five, ten)
        viewModel.selectedTip = five
        // After the loading state is posted and the looper is drained, infoMessage holds a value
        // with saving disabled, which is the baseline for the change.
        viewModel.setLoading(true)
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.infoMessage.value!!.isSaveEnabled)

        // Index 1 counts positions in the option list, which has more entries than the two
        // presets.
        viewModel.tipValuesLiveData.value!![1].callback()
        ShadowLooper.idleMainLooper()

        val options = viewModel.tipValuesLiveData.value!!
        // The list holds three options for two presets, and only the entry at index 1, whose
        // callback ran, is selected.
        assertEquals(listOf(false, true, false), options.map { it.selected })
        assertTrue(viewModel.infoMessage.value!!.isSaveEnabled)
    }
}
