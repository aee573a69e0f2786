package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

/**
 * The start command's runner (not a test: surefire's patterns leave it out). Robolectric creates
 * the Application named in the manifest and runs its onCreate; this then starts the activity
 * behind the launcher intent, follows the activities it starts, and reports the screen the app
 * settles on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application ${app.javaClass.name}: onCreate done")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity")
        var activity: Activity? = null
        for (step in 0 until 10) {
            val name = intent.component!!.className
            val type = loadActivity(name) ?: break
            println("Starting $name")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity ?: break
        }
        val shown = activity ?: return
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
        @JvmStatic
        fun main(args: Array<String>) {
            val application = "com.belronex.passengerapp.PassengerAppApplication"
            try {
                Class.forName(application)
            } catch (e: ClassNotFoundException) {
                println("Stopped before the start: $application is not in the build yet (see excluded-sources.txt)")
                exitProcess(2)
            }
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
