/*
 * Drives the prebooking edit view model with every collaborator a dynamic proxy answering from one
 * map by method name, and with its navigation and tracking hooks turned into no-ops. One test
 * hosts it in a fragment inside a real activity and reads the texts the Compose UI exposes through
 * its semantics tree. The others call the save, payment-result and stop-removal paths directly and
 * check the dialog event, the saved flag or the booking's stops.
 */
package app.prebooking

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import booking.BookingState
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.booking.BookingFetchResult
import di.ViewModelFactory
import hg.VehicleResult
import java.lang.reflect.Proxy
import errors.PaymentRequest
import kotlinx.coroutines.runBlocking
import navigation.ErrorDialog
import navigation.RetryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.PaymentResult
import result.FetchResult

/** The edit screen's view model with its screens stubbed: only the load is exercised. */
class TestEditPrebookingViewModel(application: Application, answers: Map<String, Any>) : EditPrebookingViewModel(
    application, fake(answers), fake(answers), fake(answers), fake(answers), fake(answers), fake(answers),
    fake(answers), fake(answers), fake(answers), fake(answers), fake(answers), fake(answers), fake(answers),
    fake(answers), fake(answers), {}, {}, {}, {}, {}, {}, {}, {}, {}, fake(answers), fake(answers),
    fake(answers), fake(answers),
) {
    override fun showDatePicker() = Unit
    override fun showPickupSearch() = Unit
    override fun showDestinationSearch() = Unit
    override fun showFlightInfoForm() = Unit
    override fun showStopSearch() = Unit
    override fun navigateBack() = Unit
    override fun showPaymentMethods() = Unit
    override fun showVehicleSelection() = Unit
    override fun trackNoCoverageErrorShown() = Unit
    override fun onBookingValidationErrorDialogShown() = Unit
    override suspend fun handleBookingChanged(booking: BookingState) = Unit
    // Set only by onBookingSaved, letting a test see that a save was reported.
    var saved = false
    override fun onBookingSaved() { saved = true }
    override fun onSaveCompleted() = Unit
    override fun onBookingSaveFailed() = Unit
    override fun onValidationDialogConfirmed() = Unit
    override fun onPaymentFailedDialogConfirmed() = Unit
    override fun onPaymentFailedDialogDismissed() = Unit
    override fun onSaveFailedDialogDismissed() = Unit
}

/** A collaborator that answers each call by its method name from [answers]. */
private inline fun <reified T> fake(answers: Map<String, Any>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        answers[method.name] ?: error("unexpected call: ${method.name}")
    } as T

class TestPrebookingFragment : BasePrebookingFragment<TestEditPrebookingViewModel>(TestEditPrebookingViewModel::class.java)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditPrebookingScreenTest {

    @Test
    fun aLoadedPrebookingShowsItsRouteOnTheEditScreen() {
        val booking = BookingState(
            id = "b1",
            pickup = DomainAddress(description = "1 Station Road"),
            destination = DomainAddress(description = "Airport Terminal 2"),
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each key is a method name the load path may call; the same answer goes to any fake with
        // a method of that name, and an unlisted method, including equals, hashCode or toString,
        // which a Proxy also routes to its handler, throws unexpected call. A suspend method
        // receives the value as its immediate result.
        val viewModel = TestEditPrebookingViewModel(
            activity.application,
            mapOf(
                "fetchPreBooking" to BookingFetchResult.Success(booking),
                "fetchEstimate" to FetchResult.Failure(),
                "fetchVehicles" to VehicleResult.Failed,
                "isInServiceArea" to FetchResult.Failure(),
                "update" to Unit,
                "select" to Unit,
                "isViasFeatureEnabled" to false,
                "getCurrencyCode" to "EUR",
            ),
        )
        val fragment = TestPrebookingFragment()
        // The factory hands the fragment this prepared view model instead of building one.
        fragment.viewModelFactory = ViewModelFactory { viewModel }
        // commitNow attaches the fragment and builds its views synchronously, so the screen exists
        // before the load starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        viewModel.loadPrebooking()
        // Loading and rendering finish asynchronously, so the texts are reread every 10 ms, idling
        // the main Looper between reads, until both addresses appear or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5_000
        var shown = texts(activity.window.decorView)
        while (!shown.containsAll(listOf("1 Station Road", "Airport Terminal 2")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            shown = texts(activity.window.decorView)
        }

        // The message lists every text found, showing what the screen did display when the check
        // fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("1 Station Road", "Airport Terminal 2")))
    }

    @Test
    fun aFailedSaveOffersARetryUnlessTheBackendGaveAMessage() {
        // One mutable map serves all fakes: rewriting an entry changes what the next call returns,
        // because the fake looks the answer up at call time.
        val answers = mutableMapOf<String, Any>("processPayment" to PaymentResult.SaveFailed(null))
        val viewModel = TestEditPrebookingViewModel(RuntimeEnvironment.getApplication(), answers)

        runBlocking { viewModel.saveBooking() }
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.dialogEvent.value?.getContentIfNotHandled() is RetryDialog)

        answers["processPayment"] = PaymentResult.SaveFailed(PaymentRequest(message = "The pickup time has passed"))
        runBlocking { viewModel.saveBooking() }
        ShadowLooper.idleMainLooper()
        // When the failure carries a message, the dialog must be an ErrorDialog showing that exact
        // message.
        assertEquals("The pickup time has passed", (viewModel.dialogEvent.value?.getContentIfNotHandled() as ErrorDialog).message)
    }

    @Test
    fun aPaymentPassedAfterTheCardCheckSavesTheBooking() {
        val viewModel = TestEditPrebookingViewModel(RuntimeEnvironment.getApplication(),
            mapOf("authorize" to PaymentResult.Success, "pay" to PaymentResult.Success))
        viewModel.booking = BookingState(id = "b1")

        // Request code 1 with an empty Intent, with both authorize and pay answering Success, must
        // end in onBookingSaved.
        runBlocking { viewModel.handleActivityResult(1, android.content.Intent()) }
        assertTrue(viewModel.saved)
    }

    @Test
    fun aStopIsRemovedFromABookingWithFourStops() {
        val viewModel = TestEditPrebookingViewModel(RuntimeEnvironment.getApplication(), mapOf(
            "isInServiceArea" to FetchResult.Failure(), "update" to Unit, "fetchEstimate" to FetchResult.Failure(),
            "fetchBooking" to result.PaymentResult.Success))
        // Four stops, s1 to s4; removing s2 must drop only that stop and keep the others in their
        // order.
        viewModel.booking = BookingState(id = "b1", stops = listOf("s1", "s2", "s3", "s4").map { DomainAddress(id = it) })

        ViaRemovalAction(viewModel, presentation.ViaFieldType("s2")).invoke()
        assertEquals(listOf("s1", "s3", "s4"), viewModel.booking?.stops?.map { it.id })
    }

    /**
     * Walks the view tree and switches to the semantics tree at a Compose root; views of any other
     * kind contribute no text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes each node's Text values, parent before children, from the unmerged tree, so each
     * node's texts stay separate entries instead of being merged into an ancestor.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
