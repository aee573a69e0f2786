/*
 * Unit tests of EditFavouriteViewModel with fakes for the updater, deleter, name validator and
 * event channel, each recording into a field the assertions read. The field result sets what both
 * the updater and the deleter return, so setting it to Failure before acting makes the save or
 * delete fail. The favourite under edit is a HOME favourite with id "7" named "Gym", set right
 * after construction. The tests cover a valid rename and save, a failed save, a name over 30
 * characters, and a delete that succeeds or fails; asynchronous steps are awaited with waitFor or
 * by draining the main looper.
 */
package iq

import analytics.AnalyticsEvent
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import bc.HomeFavouriteDeletedEvent
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import events.EventChannel
import fn.FetchResult
import fn.PaymentResult
import gq.ErrorType
import ih.FavouriteDeleter
import jh.FavouriteUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pj.NameValidator
import testutil.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditFavouriteViewModelTest {

    /**
     * Returned by both the updater and the deleter; a test sets it before acting to choose success
     * or failure.
     */
    private var result: PaymentResult = PaymentResult.Success
    private var updated: DomainFavourite? = null
    private var deleted: DomainFavourite? = null
    /**
     * Callback names in call order; stays empty when the screen is neither saved, deleted nor
     * dismissed.
     */
    private val done = mutableListOf<String>()
    private val events = mutableListOf<AnalyticsEvent>()

    private val viewModel = EditFavouriteViewModel(
        ApplicationProvider.getApplicationContext(),
        { done += "dismissed" },
        { done += "saved" },
        { done += "deleted" },
        {},
        object : FavouriteUpdater {
            override suspend fun invoke(favourite: DomainFavourite): PaymentResult {
                // Stores a copy, so the recorded name is the one at save time even if the view
                // model later changes its favourite.
                updated = favourite.copy()
                return result
            }
        },
        object : FavouriteDeleter {
            override suspend fun invoke(favourite: DomainFavourite): PaymentResult {
                deleted = favourite
                return result
            }
        },
        object : NameValidator {
            // At most 30 characters passes: 30 is accepted and 31 fails, as the too-long test
            // uses.
            override fun invoke(name: String) =
                if (name.length <= 30) FetchResult.Success(name) else FetchResult.Failure()
        },
        object : EventChannel {
            // Guarded by the list's own lock, as send runs in a coroutine while the test thread
            // reads the list afterwards.
            override suspend fun send(event: AnalyticsEvent) { synchronized(events) { events += event } }
        },
    ).apply { favourite = DomainFavourite("7", "Gym", DomainFavouriteType.HOME, DomainAddress()) }

    @Test
    fun aValidNameIsSavedWithTheFavourite() {
        // The new name goes through NameValidatorReference; the save that follows carries it.
        NameValidatorReference(viewModel)("Home gym", null)
        viewModel.createSaveAction(true).action()
        waitFor { "saved" in done }
        assertEquals("Home gym", updated?.name)
    }

    @Test
    fun aFailedSaveShowsTheErrorAndOffersSaveAgain() {
        result = PaymentResult.Failure()
        // showFavourite fills screenState, whose save action is invoked next.
        viewModel.showFavourite(viewModel.favourite!!) {}
        viewModel.screenState.value!!.saveAction!!.action()
        waitFor { viewModel.errorEvent.value != null }
        // After the failure the save action is enabled again, so the user can retry.
        assertEquals(true, viewModel.screenState.value?.saveAction?.enabled)
    }

    @Test
    fun aTooLongNameShowsTheErrorAndKeepsTheOldName() {
        NameValidatorReference(viewModel)("x".repeat(31), null)
        // 31 characters fails the fake validator, so the error is shown and the favourite keeps
        // "Gym".
        assertEquals("The name can have at most 30 characters", viewModel.primaryFieldState.value.errorMessage)
        assertEquals("Gym", viewModel.favourite?.name)
    }

    @Test
    fun deletingTracksItThenLeavesTheScreen() = runBlocking {
        // Awaited inside runBlocking, so the event, the deleter call and the deleted callback are
        // all recorded by the time it returns.
        DeleteFavouriteSuspend(viewModel, viewModel.favourite!!)
        // The favourite is HOME, so exactly the home-deletion event is sent.
        assertEquals(listOf<AnalyticsEvent>(HomeFavouriteDeletedEvent), events)
        assertEquals("7", deleted?.id)
        assertEquals(listOf("deleted"), done)
    }

    @Test
    fun aFailedDeleteShowsTheErrorAndTheScreenAgain() = runBlocking {
        result = PaymentResult.Failure()
        DeleteFavouriteSuspend(viewModel, viewModel.favourite!!)
        // Drains the main looper so values posted after the failure are visible.
        shadowOf(Looper.getMainLooper()).idle()
        // getContentIfNotHandled consumes the error, returning the GENERIC type on this first
        // read.
        assertEquals(ErrorType.GENERIC, viewModel.errorEvent.value?.getContentIfNotHandled())
        assertEquals(true, viewModel.getContentVisibility().value)
        // A failed delete fires none of the dismiss, save or delete callbacks.
        assertEquals(emptyList<String>(), done)
    }
}
