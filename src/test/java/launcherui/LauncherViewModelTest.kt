/*
 * Checks that LauncherViewModel.reload prepares analytics before calling the entry-flow lambda.
 * The lambda records the params it gets and the sorted keys of the analytics properties at that
 * moment, then releases a latch the test waits on. Null params with four device and app keys show
 * the initializer had filled the data source first.
 */
package launcherui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsDataSource
import analytics.AnalyticsInitializer
import deviceinfo.DeviceInfoProvider
import provider.ContextProvider
import dm.ErrorMapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherViewModelTest {

    @Test
    fun reloadPreparesAnalyticsThenHandsOverToTheEntryFlow() {
        // A thread-safe list, as the entry-flow lambda may run off the test thread.
        val steps = CopyOnWriteArrayList<String>()
        val started = CountDownLatch(1)
        val application = ApplicationProvider.getApplicationContext<Application>()
        val dataSource = AnalyticsDataSource()
        val viewModel = LauncherViewModel(
            application,
            object : ErrorMapper {},
            { params -> steps += "entry flow with $params, ${dataSource.properties().keys.sorted()}"; started.countDown() },
            AnalyticsInitializer(DeviceInfoProvider(ContextProvider(application)), dataSource),
        )

        viewModel.reload()

        // Fails if the entry flow has not been called within five seconds.
        assertTrue(started.await(5, TimeUnit.SECONDS))
        // Keys are sorted in the lambda, so the recorded text does not depend on map order.
        assertEquals(listOf("entry flow with null, [app_version, device_model, language, os_version]"), steps)
    }
}
