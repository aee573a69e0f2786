/*
 * Drives the upcoming-bookings history page on top of PaymentViewModelBase, using
 * upcoming-specific formatter, loader, handlers and mapper. The class owns its items LiveData and
 * starts it with a calendar icon and the upcoming-empty message. Item selection sends a tracking
 * event. Refresh sends its own event and, alone among the three history pages shown, also calls
 * the base class reload().
 */
package com.belronex.passengerapp.presentation.history.presentation.historylist.page

import android.app.Application
import clock.ClockProvider
import androidx.lifecycle.MutableLiveData
import com.zoomtaxis.passengerapp.R
import coroutineutils.CoroutineScopes
import dispatching.CoroutineDispatchers
import emptystate.EmptyState
import events.EventChannel
import events.EventChannelImpl
import formatting.DateFormatter
import history.RefreshUpcomingBookingsAction
import history.TrackUpcomingSelectionAction
import historyformatting.UpcomingBookingFormatter
import historyhandlers.UpcomingBookingChangedHandler
import historyhandlers.UpcomingBookingUpdateHandler
import historyhandlers.UpcomingItemsLoader
import historyhandlers.UpcomingItemsMapper
import lifecyclescope.viewModelScope
import logtags.LogTags
import pickuplocation.PickupLocationRepository
import prebooking.PrebookingStore
import strings.StringResources
import app.payment.PaymentViewModelBase

class HistoryListUpcomingBookingsViewModel(
    application: Application,
    pickupLocationRepository: PickupLocationRepository,
    analytics: EventChannelImpl,
    formatter: UpcomingBookingFormatter,
    logTags: LogTags,
    prebookingStore: PrebookingStore,
    dateFormatter: DateFormatter,
    timeProvider: ClockProvider,
    itemsLoader: UpcomingItemsLoader,
    bookingChangedHandler: UpcomingBookingChangedHandler,
    bookingUpdateHandler: UpcomingBookingUpdateHandler,
    itemsMapper: UpcomingItemsMapper
): PaymentViewModelBase(
    application, formatter, dateFormatter, timeProvider, logTags, prebookingStore, pickupLocationRepository, bookingChangedHandler, bookingUpdateHandler, itemsMapper, itemsLoader
) {

    /**
     * Held as the EventChannel interface, while the constructor requires EventChannelImpl.
     */
    private val analytics: EventChannel = analytics

    override val items: MutableLiveData<EmptyState> = MutableLiveData()

    /**
     * Assigning value is a main-thread LiveData operation, so the view model has to be created on
     * the main thread.
     */
    init {
        items.value = EmptyState(
            R.drawable.ic_calendar,
            StringResources.getString(this, R.string.history_screen_text_upcomingEmpty)
        )
    }

    /**
     * Fire-and-forget in viewModelScope; the send is cancelled if the view model is cleared first.
     */
    override fun trackOnItemSelected() {
        CoroutineScopes.launch(viewModelScope, CoroutineDispatchers.Main) {
            analytics.send(TrackUpcomingSelectionAction)
        }
    }

    override fun refresh() {
        CoroutineScopes.launch(viewModelScope, CoroutineDispatchers.Main) {
            analytics.send(RefreshUpcomingBookingsAction)
        }
        // launch does not wait, so reload() is not ordered after the refresh event has been sent.
        reload()
    }
}
