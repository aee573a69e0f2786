/*
 * Unit-tests PairingInfoSelectionViewModel under Robolectric with inline use cases. The search
 * records its query and answers through the replaceable found function, and the pairing suspends
 * on a CompletableDeferred that the test completes. Analytics events are collected into a list.
 * The tests cover a failed search, an older search answering after a newer one, and a tapped
 * suggestion's state while pairing runs and after it fails.
 */
package pairing.infoselection

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cc.FailureEvent
import com.belronex.core.domain.model.pairing.DomainPairingInfo
import com.belronex.core.domain.model.pairing.DomainPairingVehicle
import events.EventChannel
import ki.SearchPairingUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lg.PairingConfirmationResult
import lg.SearchSuggestionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.waitFor
import yg.PairingUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingInfoSelectionViewModelTest {

    private var searched: String? = null
    /**
     * Defaults to a failed search; tests replace it before calling search.
     */
    private var found: suspend (String) -> SearchSuggestionResponse = { SearchSuggestionResponse.Failure }
    /**
     * The pairing stays pending until complete is called, so the confirming state can be observed
     * midway.
     */
    private val pairing = CompletableDeferred<PairingConfirmationResult>()
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = PairingInfoSelectionViewModel(
        ApplicationProvider.getApplicationContext(),
        object : SearchPairingUseCase {
            override suspend fun invoke(query: String): SearchSuggestionResponse {
                searched = query
                return found(query)
            }
        },
        object : PairingUseCase {
            override suspend fun invoke(bookingReferenceId: String?, fleetId: String?) =
                pairing.await()
        },
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) { events += event }
        },
        { _, _ -> },
        {},
        {},
    )

    @Test
    fun aFailedSearchShowsTheSearchError() {
        viewModel.search("AB12")
        // Polls for up to five seconds, idling the main looper every 20 ms so posted updates land.
        // The loop ends early once an error appears.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.searchError.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("AB12", searched)
        assertEquals(listOf<AnalyticsEvent>(FailureEvent), events)
        assertEquals(
            "No driver matches your search. Check the details and try again.",
            viewModel.searchError.value?.message
        )
        assertEquals(emptyList<PairingInfoSuggestionsItem>(), viewModel.suggestions.value)
    }

    @Test
    fun aNewerSearchShowsOnlyItsOwnTaxis() {
        var calls = 0
        found = { query ->
            // The first search's answer comes after the second's.
            if (calls++ == 0) withContext(Dispatchers.IO) { Thread.sleep(300) }
            SearchSuggestionResponse.Success(listOf(DomainPairingInfo(vehicle = DomainPairingVehicle(registration = query))))
        }
        viewModel.search("GX")
        viewModel.search("AB")
        val end = System.currentTimeMillis() + 1_000
        // The condition only turns true after one second, which gives both searches time to
        // answer, the delayed one included, before the check.
        waitFor { System.currentTimeMillis() > end }
        // Each suggestion's registration is its query, so a list of just AB means the late GX
        // answer was dropped.
        assertEquals(listOf("AB"), viewModel.suggestions.value?.map { it.driverVehicleInfo?.vehicleRegLabel?.property })
    }

    @Test
    fun aTappedTaxiIsConfirmedWhileThePairingRuns() {
        found = { SearchSuggestionResponse.Success(listOf(DomainPairingInfo("b1"), DomainPairingInfo("b2"))) }
        viewModel.search("GX")
        waitFor { viewModel.suggestions.value != null }
        viewModel.suggestions.value!![0].onClick!!(0)
        // While the first suggestion is confirming, both become unclickable, so no second taxi can
        // be tapped.
        waitFor { viewModel.suggestions.value!![0].isConfirmingPairing == true }
        assertEquals(listOf(true, false), viewModel.suggestions.value!!.map { it.isConfirmingPairing })
        assertEquals(listOf(false, false), viewModel.suggestions.value!!.map { it.isClickable })
        // A failed pairing lets the passenger choose again.
        pairing.complete(PairingConfirmationResult.Error)
        waitFor { viewModel.suggestions.value!![0].isClickable == true }
        assertEquals(listOf(true, true), viewModel.suggestions.value!!.map { it.isClickable })
    }
}
