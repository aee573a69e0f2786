/*
 * Coordinates three ride-list tabs: index 0 wraps upcomingRides, index 1 wraps activeRides and
 * index 2 wraps yourRides. When a tab is selected, selectTab retries it and asks it and its
 * neighbours to reload, at most once per tab. Each tab reports completion through markTabLoaded.
 * That call rebuilds the tab list so the headings show fresh counts. Once two distinct tabs have
 * reported, it may post a switch to the active tab. Retry goes to the selected tab, and dismiss
 * goes to the injected onDismiss callback.
 */
package app.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.payment.PaymentViewModelBase
import app.ride.RideKind
import app.tabs.TabItem
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import history.ActiveBookingsViewModel
import history.BookingsViewModel
import history.UpcomingBookingsViewModel
import header.SearchHeaderState
import strings.getString
import kotlin.math.max
import kotlin.math.min

class RideHistoryViewModel(
    application: Application,
    val yourRides: BookingsViewModel,
    val upcomingRides: UpcomingBookingsViewModel,
    val activeRides: ActiveBookingsViewModel,
    private val onDismiss: () -> Unit,
) : BaseViewModel(application) {
    val uiState = MutableLiveData<SearchHeaderState>()
    val tabSelection = MutableLiveData<Int>()

    var selectedTab = 0
    /**
     * buildTabs reads the item LiveData; markTabLoaded builds the tabs again, so the heading counts
     * follow the loaded pages.
     */
    private val tabs = buildTabs()
    val tabsLiveData = MutableLiveData<List<TabItem<PaymentViewModelBase>>>().apply { value = tabs }
    /**
     * Indices whose reload selectTab has already requested; nothing removes them, so selectTab
     * reloads each tab at most once.
     */
    private val loadedTabs = mutableSetOf<Int>()
    val requiredCompletions = 2
    /**
     * Distinct indices reported through markTabLoaded; a repeated report from the same tab does
     * not grow the set.
     */
    private val completedTabs = mutableSetOf<Int>()
    var firstLoad = false

    // Refreshes the selected tab and loads it and its neighbours if not loaded yet.
    fun selectTab(tab: Int) {
        selectedTab = tab
        // List.get throws for an index outside 0 to 2, so tab must be valid; the selected tab
        // retries even when already loaded.
        tabsLiveData.value?.get(tab)?.viewModel?.onRetry()
        // Neighbours are clamped: tab 0 gives 0, 1, 0 and tab 2 gives 2, 2, 1; distinct drops the
        // repeats.
        val tabsToLoad = listOf(tab, min(tab + 1, tabs.size - 1), max(tab - 1, 0))
        for (index in tabsToLoad.distinct()) {
            if (loadedTabs.contains(index).not()) {
                loadedTabs.add(index)
                tabsLiveData.value?.get(index)?.viewModel?.reload()
            }
        }
    }

    private fun buildTabs(): List<TabItem<PaymentViewModelBase>> {
        val upcomingTitle = getString(R.string.history_tabUpcomingRides)

        val upcomingCount = upcomingRides.itemsLiveData.value?.count {
            // && binds tighter than ||, so this counts non-active rides that have a scheduled
            // time, plus every PREBOOKING ride regardless of its other fields.
            it.isActive == false && it.scheduledTime != null || it.kind == RideKind.PREBOOKING
        } ?: 0
        val activeTitle = getString(R.string.history_tabActiveRides)

        val activeCount = activeRides.itemsLiveData.value?.count {
            it.isActive == true
        } ?: 0
        val pastTitle = getString(R.string.history_tabYourRides)
        // Always 0, so appendCount leaves this heading without a count.
        val pastCount = 0

        return listOf(
            TabItem(
                viewModel = upcomingRides,
                heading = upcomingTitle.appendCount(upcomingCount)
            ),
            TabItem(
                viewModel = activeRides,
                heading = activeTitle.appendCount(activeCount)
            ),
            TabItem(
                viewModel = yourRides,
                heading = pastTitle.appendCount(pastCount)
            ))
    }

    override fun onRetry() {
        tabsLiveData.value?.get(selectedTab)?.viewModel?.onRetry()
    }

    // Once the required tabs have finished loading, switches to the active rides tab if it has any.
    fun markTabLoaded(tab: Int) {
        completedTabs.add(tab)
        // Assigning value must happen on the main thread, so markTabLoaded must be called there.
        tabsLiveData.value = buildTabs()
        // Uses equality rather than at least: the block runs when the second distinct tab reports,
        // and a third report makes the size 3 and skips it.
        if (completedTabs.size == requiredCompletions) {
            // A null active list counts as size 0, so no switch happens until that list has items.
            if ((activeRides.itemsLiveData.value?.size ?: 0) > 0 && getEmptyVisibility().value == true) {
                tabSelection.postValue(1)
            }
            updateVisibility(0)
        }
    }

    override fun requestDismiss() {
        onDismiss()
    }

    companion object {
        /**
         * Example: "Title" with count 3 becomes "Title (3)"; a count of 0 or an empty string
         * returns the receiver unchanged.
         */
        private fun String.appendCount(count: Int): String {
            return if (this.isNotEmpty() && count > 0) {
                "$this ($count)"
            } else {
                this
            }
        }
    }
}
