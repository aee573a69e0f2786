package renvonix

import account.NameDetails
import analytics.AnalyticsEvent
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import events.EventChannel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profiledata.GetProfileUseCase
import profileupdate.SaveNamesUseCase
import result.FetchResult
import result.PaymentResult
import validation.NameValidator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvoNixScreenTest {

    private fun showScreen(profile: FetchResult<NameDetails>, expected: String): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = RenvoNixViewModel(
            activity.application,
            object : NameValidator {
                override fun validate(firstName: String, lastName: String) = true
            },
            object : GetProfileUseCase {
                override suspend fun invoke(forceRefresh: Boolean) = profile
            },
            object : SaveNamesUseCase {
                override suspend fun invoke(details: NameDetails, extra: Any?): PaymentResult = PaymentResult.Success
            },
            object : EventChannel {
                override suspend fun send(event: AnalyticsEvent) {}
            },
            {},
            {},
        )
        activity.setContent { RenvoNixScreen(viewModel) }
        viewModel.onRetry()
        val deadline = System.currentTimeMillis() + 5_000
        var shown = texts(activity.window.decorView)
        while (expected !in shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // State written off the main thread reaches the composition once its changes are applied.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    @Test
    fun theLoadedNamesAreShownInTheForm() {
        val shown = showScreen(FetchResult.Success(NameDetails("Ada", "Lovelace")), "Lovelace")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ada", "Lovelace")))
    }

    @Test
    fun aFailedLoadShowsTheErrorRatherThanTheLoader() {
        val shown = showScreen(FetchResult.Failure(), "Something went wrong")
        assertTrue(shown.toString(), "Something went wrong" in shown)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { texts(it) }
}
