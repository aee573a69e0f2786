package provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

/**
 * Knows the activity in front. The application registers it for activity callbacks; providers read
 * the current activity, or a context that is the application while no activity is there.
 */
class ContextProvider(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var activity: WeakReference<ComponentActivity>? = null

    fun currentActivity(): ComponentActivity? = activity?.get()

    fun context(): Context = currentActivity() ?: application

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)

    override fun onActivityStarted(activity: Activity) = track(activity)

    override fun onActivityResumed(activity: Activity) = track(activity)

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity?.get() === activity) this.activity = null
    }

    private fun track(activity: Activity) {
        if (activity is ComponentActivity) this.activity = WeakReference(activity)
    }
}
