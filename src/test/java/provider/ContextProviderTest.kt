/*
 * Checks ContextProvider as activity lifecycle callbacks: once registered on the application, it
 * reports the activity in front while one is set up, and falls back to the application once that
 * activity is destroyed.
 */
package provider

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextProviderTest {

    @Test
    fun followsTheActivityInFrontAndFallsBackToTheApplication() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val contextProvider = ContextProvider(application)
        // Registered before the activity is built, so it sees all of that activity's lifecycle
        // events.
        application.registerActivityLifecycleCallbacks(contextProvider)

        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertSame(controller.get(), contextProvider.currentActivity())
        assertSame(controller.get(), contextProvider.context())

        // After destroy no activity is current, and context() returns the application.
        controller.pause().stop().destroy()
        assertNull(contextProvider.currentActivity())
        assertSame(application, contextProvider.context())
    }
}
