package pairing.infoselection

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cc.FailureEvent
import events.EventChannel
import ki.SearchPairingUseCase
import lg.PairingConfirmationResult
import lg.SearchSuggestionResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import yg.PairingUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingInfoSelectionViewModelTest {

    private var searched: String? = null
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = PairingInfoSelectionViewModel(
        ApplicationProvider.getApplicationContext(),
        object : SearchPairingUseCase {
            override suspend fun invoke(query: String): SearchSuggestionResponse {
                searched = query
                return SearchSuggestionResponse.Failure
            }
        },
        object : PairingUseCase {
            override suspend fun invoke(bookingReferenceId: String?, fleetId: String?) =
                PairingConfirmationResult.Error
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
}
