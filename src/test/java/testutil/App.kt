package testutil

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import auth.SessionRepository
import backend.Backend
import com.zoomtaxis.passengerapp.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The backend stand-in at the app's api_base_url, with its seeded state. */
fun startBackend(): Backend {
    val app = ApplicationProvider.getApplicationContext<Application>()
    return Backend.start(app.getString(R.string.api_base_url))
}

/** The backend stand-in, with the seeded passenger signed in on this device. */
fun signedIn(): Backend = startBackend().also {
    SessionRepository(ApplicationProvider.getApplicationContext()).saveToken(it.signIn())
}

/** The next activity the app started, waiting while background work finishes. */
fun nextStartedActivity(): Intent? {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var next: Intent? = null
    waitFor { app.nextStartedActivity.also { next = it } != null }
    return next
}

/** Taps the view or composable of [activity] that shows [text]. */
fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

/** Taps the view or composable under [root] (a dialog's window, say) that shows [text]. */
fun tap(root: View, text: String) {
    val view = views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
    if (view != null) {
        view.performClick()
    } else {
        val node = views(root).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, text) }
            ?: error("nothing shows \"$text\"; shown: ${shownTexts(root)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts [activity] shows, in views and composables. */
fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

/** The texts shown under [root], in views and composables. */
fun shownTexts(root: View): List<String> = views(root).flatMap { view ->
    when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewRootForTest -> texts(view.semanticsOwner.rootSemanticsNode)
        else -> emptyList()
    }
}

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

private fun nodeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

private fun texts(node: SemanticsNode): List<String> = nodeTexts(node) + node.children.flatMap { texts(it) }

private fun find(node: SemanticsNode, text: String): SemanticsNode? =
    if (text in nodeTexts(node) && node.config.getOrNull(SemanticsActions.OnClick) != null) node
    else node.children.firstNotNullOfOrNull { find(it, text) }

/**
 * Animations off, as on a device under test: a spinner still turning (a form's save button after
 * it closed its screen, which stays shown here) keeps the main looper from ever being idle.
 */
fun animationsOff() = android.provider.Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver,
    android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

/** Answers the [page] that [booking] opened for its result with its [button], as a user would. */
fun answer(booking: Activity, page: Class<out Activity>, button: String) {
    var request: ShadowActivity.IntentForResult? = null
    waitFor { shadowOf(booking).nextStartedActivityForResult?.takeIf { it.intent.component?.className == page.name }?.also { request = it } != null }
    val opened = Robolectric.buildActivity(page, Intent(request!!.intent)).setup().get()
    tap(opened, button)
    shadowOf(booking).receiveResult(request!!.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
}

/** Lays [view]'s composables out as drawing a frame would (as the compose test rule does), so that a lazy list composes its rows. */
fun layOut(root: View) = views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

/**
 * Ends the activities a test left open and runs the frames their ending posts. Compose's UI
 * dispatcher is one for the whole test class: work it had queued when Robolectric resets the main
 * looper for the next test is dropped (or run with no application), and it never dispatches again.
 */
fun closeActivities() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) {
        for (activity in monitor.getActivitiesInStage(stage).toList()) {
            // Laid out first, as a frame would: ending it moves the focus to a text field, which reads its text's layout.
            layOut(activity.window.decorView)
            if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
            if (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED)) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
    }
    repeat(10) {
        frame()
        Thread.sleep(10)
    }
}
