/*
 * Checks how FavouritesListViewModel turns list positions into delete requests. The fake
 * repository returns gym before work, yet row 1 must be work and row 2 gym, so the view model
 * itself puts work ahead of custom places and puts an add-home placeholder at row 0. The fourth
 * constructor argument is the delete callback, and it stores the requested EditFavouriteParams in
 * deleteRequested for the assertions. refresh loads asynchronously, so the first request is
 * retried until the rows exist.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation.list

import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import events.EventChannel
import favouritesdata.FavouritesRepository
import ih.AnalyticsTracker
import ih.FavouritesAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rd.NavigationParams
import testutil.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesListViewModelTest {

    /**
     * Fixture favourites, compared by equality with the favourite carried in each delete request.
     */
    private val work = DomainFavourite("w", "Office", DomainFavouriteType.WORK, DomainAddress(description = "1 Main St"))
    private val gym = DomainFavourite("g", "Gym", DomainFavouriteType.CUSTOM, DomainAddress(description = "2 Side St"))
    /**
     * Written only by the delete callback; null means no delete has been asked for since the last
     * reset.
     */
    private var deleteRequested: NavigationParams.EditFavouriteParams? = null

    private val viewModel = FavouritesListViewModel(
        ApplicationProvider.getApplicationContext(),
        object : FavouritesRepository {
            // Gym comes first here, so any order the assertions see is the view model's doing.
            override suspend fun getFavourites() = listOf(gym, work)
        },
        {},
        { deleteRequested = it },
        {},
        object : EventChannel {
            override suspend fun send(event: AnalyticsEvent) {}
        },
        object : AnalyticsTracker {
            override fun track(report: FavouritesAnalytics.() -> Unit) {}
        },
    )

    @Test
    fun theListHasHomeWorkThenTheCustomPlacesAndDeletesTheOneAtAPosition() {
        viewModel.refresh()
        // Row 0 is the add-home placeholder, row 1 work, row 2 the first custom place.
        waitFor { viewModel.requestDelete(2); deleteRequested != null }
        assertEquals(gym, deleteRequested?.favourite)

        // Once loaded, a request reaches the callback before returning, so no further waiting is
        // needed.
        viewModel.requestDelete(1)
        assertEquals(work, deleteRequested?.favourite)

        // The placeholder stands for no saved favourite, so it asks for nothing.
        deleteRequested = null
        // The field was cleared just above, so a null afterwards means row 0 sent nothing, not
        // that the earlier value was overwritten with null.
        viewModel.requestDelete(0)
        assertEquals(null, deleteRequested)
    }
}
