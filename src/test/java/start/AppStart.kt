package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testutil.shownTexts
import testutil.startBackend
import testutil.tap
import testutil.waitFor

/**
 * The start command's runner (not a test: surefire's patterns leave it out). Robolectric creates
 * the Application named in the manifest and runs its onCreate; this starts the backend stand-in,
 * then the activity behind the launcher intent, and plays the system's part: it follows the
 * activities the app starts (an implicit intent goes to the activity it resolves to) and hands a
 * finished activity's result back to the one that asked for it. Each argument is then a user's
 * step, a text to tap or `hint=value` to type into a field, and it reports the screen the app
 * settles on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /** The activities that asked for a result, with the intent each sent, latest last. */
    private val askers = ArrayDeque<Pair<Activity, Intent>>()

    @Test
    fun start() {
        startBackend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application ${app.javaClass.name}: onCreate done")
        placeDevice(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity")
        val type = loadActivity(intent.component!!.className) ?: return
        println("Starting ${type.name}")
        var activity = settle(Robolectric.buildActivity(type, intent).setup().get())
        for (step in System.getProperty(STEPS).orEmpty().lines().filter { it.isNotEmpty() }) {
            println("Step: $step")
            val field = step.substringBefore('=', "")
            val edit = views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.hint == field }
            // A dialog shown over the activity (a date or time picker, say) takes the taps on what it shows.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { step in shownTexts(it) }
            // A row of a list there (a date picker's years) is picked as its list picks it.
            val row = dialog?.let { views(it) }?.firstOrNull { it is TextView && it.text.toString() == step && it.parent is AdapterView<*> }
            when {
                edit != null -> edit.setText(step.substringAfter('='))
                row != null -> (row.parent as AdapterView<*>).let { it.performItemClick(row, it.getPositionForView(row), 0) }
                else -> tap(dialog ?: activity.window.decorView, step)
            }
            activity = settle(activity)
        }
        val shown = activity
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${shown.javaClass.name}")
        texts(shown.window.decorView).forEach { println("  $it") }
        val root = shown.window.decorView
        val picture = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    /**
     * The system's part for the device's position: the location permission granted and the position
     * given by the device.position setting ("latitude,longitude", set by ./start).
     */
    private fun placeDevice(app: Application) {
        val (latitude, longitude) = System.getProperty("device.position", "").split(',').mapNotNull { it.trim().toDoubleOrNull() }
            .takeIf { it.size == 2 } ?: return
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        println("Device at $latitude,$longitude")
    }

    /** Follows what [start] leads to, as the system would, until nothing more happens. */
    private fun settle(start: Activity): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var activity = start
        for (step in 0 until 10) {
            waitFor { app.peekNextStartedActivity() != null || activity.isFinishing }
            val next = app.nextStartedActivity
            if (next != null) {
                val name = next.component?.className
                    ?: activity.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: break
                val type = loadActivity(name) ?: break
                shadowOf(activity).nextStartedActivityForResult?.let { askers.addLast(activity to it.intent) }
                println("Starting $name")
                activity = Robolectric.buildActivity(type, Intent(next)).setup().get()
            } else if (activity.isFinishing && askers.isNotEmpty()) {
                val (asker, sent) = askers.removeLast()
                shadowOf(asker).receiveResult(sent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                activity = asker
            } else {
                break
            }
        }
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun loadActivity(name: String): Class<Activity>? = try {
        Class.forName(name) as Class<Activity>
    } catch (e: ClassNotFoundException) {
        println("Stopped: $name is not in the build yet (see excluded-sources.txt)")
        null
    }

    /** The visible texts of a window: text views, and the texts of Compose semantics. */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        if (view is TextView && !view.text.isNullOrBlank()) found += view.text.toString()
        if (view is ViewRootForTest) found += semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        return own + node.children.flatMap { semanticsTexts(it) }
    }

    companion object {
        private const val STEPS = "start.steps"

        @JvmStatic
        fun main(args: Array<String>) {
            val application = "com.belronex.passengerapp.PassengerAppApplication"
            try {
                Class.forName(application)
            } catch (e: ClassNotFoundException) {
                println("Stopped before the start: $application is not in the build yet (see excluded-sources.txt)")
                exitProcess(2)
            }
            // The sandbox loads this class anew, so the steps go to it as a system property.
            System.setProperty(STEPS, args.joinToString("\n"))
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
