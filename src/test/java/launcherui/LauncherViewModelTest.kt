package launcherui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsInitializer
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
        val steps = CopyOnWriteArrayList<String>()
        val started = CountDownLatch(1)
        val viewModel = LauncherViewModel(
            ApplicationProvider.getApplicationContext(),
            object : ErrorMapper {},
            { params -> steps += "entry flow with $params"; started.countDown() },
            AnalyticsInitializer { steps += "analytics" },
        )

        viewModel.reload()

        assertTrue(started.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("analytics", "entry flow with null"), steps)
    }
}
