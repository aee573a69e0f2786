/*
 * Drives DateFragment's Compose screen under Robolectric with a hand-built PrebookingViewModel.
 * Tapping "Date" runs the picker lambda, which returns a fixed instant. Tapping "Confirm" then
 * hands that instant to DateSaver and fires the saved and dismissed callbacks, in that order. The
 * fragment gets the view model from a ViewModelFactory set before it is attached. Compose nodes
 * are not Android views, so the helpers collect the ViewRootForTest roots under the decor view,
 * search their semantics trees for a node showing a text, and click the nearest clickable node at
 * or above it.
 */
package datetime

import analytics.AnalyticsEvent
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.prebooking.PrebookingViewModel
import booking.BookingRepositoryImpl
import bookingapi.BookingApi
import currentbooking.CurrentBookingRepository
import network.NetworkClient
import retrofit2.Retrofit
import datesaver.DateSaver
import di.ViewModelFactory
import events.EventChannel
import formatting.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import result.FetchResult
import result.PaymentResult
import timeformat.TimeFormatter
import trip.TripRepositoryImpl
import java.time.ZonedDateTime

/** The date screen of the edit-prebooking flow, bound the way its Hilt base binds it. */
class TestDateFragment : DateFragment<PrebookingViewModel>(PrebookingViewModel::class.java)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFragmentTest {

    @Test
    fun confirmingThePickedDateSavesItAndClosesTheScreen() {
        val calls = mutableListOf<String>()
        val saved = mutableListOf<ZonedDateTime?>()
        // The fixed pick; the picker lambda returns it whatever it is given.
        val picked = ZonedDateTime.parse("2030-01-02T10:15:00Z")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = PrebookingViewModel(
            activity.application,
            object : DateFormatter {
                override fun format(dateTime: ZonedDateTime) = dateTime.toString()
                override fun formatDate(date: ZonedDateTime) = date.toString()
            },
            TimeFormatter(),
            { _, _ -> FetchResult.Success(picked) },
            { FetchResult.Failure() },
            BookingRepositoryImpl(NetworkClient(BookingApi::class.java, Retrofit.Builder().baseUrl("http://localhost/")), CurrentBookingRepository()),
            TripRepositoryImpl(),
            object : DateSaver {
                // Records each date it is asked to save and reports success, so saved ends up
                // listing every confirmed date in order.
                override suspend fun save(dateTime: ZonedDateTime?): PaymentResult {
                    saved.add(dateTime)
                    return PaymentResult.Success
                }
            },
            { calls.add("saved") },
            object : EventChannel {
                override suspend fun send(event: AnalyticsEvent) {}
            },
            { calls.add("dismissed") },
        )
        val fragment = TestDateFragment()
        // Set before commitNow attaches the fragment, so the factory is in place when the fragment
        // asks for its view model.
        fragment.viewModelFactory = ViewModelFactory { viewModel }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains the main looper so work posted while the fragment was added has run before the
        // first click.
        ShadowLooper.idleMainLooper()

        click(activity.window.decorView, "Date")
        // The picker's start date is read off the main thread; wait for the pick to come back.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 s, draining the main looper each round so results posted
        // to it are delivered; on timeout the loop just ends and Confirm is clicked anyway.
        while (viewModel.selectedDate == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        click(activity.window.decorView, "Confirm")

        // Exactly one save, with the instant the picker returned.
        assertEquals(listOf<ZonedDateTime?>(picked), saved)
        assertEquals(listOf("saved", "dismissed"), calls)
    }

    /** Clicks the Compose node that shows [text], then lets the main looper run what it started. */
    private fun click(root: View, text: String) {
        // Roots are searched in order and the first match wins; with none the test fails with the
        // missing text.
        val node = composeRoots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
            ?: error("no node shows \"$text\"")
        // Calls the node's OnClick action directly; the !! throws if the action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first over the view tree; a ViewRootForTest is returned as it is, without looking at
     * its children.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nearest clickable node at or above the one whose text is [text]. */
    private fun find(node: SemanticsNode, text: String, clickable: SemanticsNode? = null): SemanticsNode? {
        // Example: a "Confirm" text node with no OnClick inside a clickable button gets the
        // button's node here, and that is what is returned.
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        // A matching text with no clickable node at or above it returns null, and the caller's
        // search goes on with the next sibling.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return here
        // Children are tried in order, so the first match in depth-first order wins.
        return node.children.firstNotNullOfOrNull { find(it, text, here) }
    }
}
