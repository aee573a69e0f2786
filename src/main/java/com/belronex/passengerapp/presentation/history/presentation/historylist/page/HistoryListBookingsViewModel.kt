/*
 * Drives the bookings history page on top of PaymentViewModelBase, passing it the booking-specific
 * formatter, loader, handlers and mapper. The class owns its items LiveData and starts it with an
 * empty-state icon and the history-empty message. Selecting an item and refreshing each send their
 * own analytics event from a coroutine on the main dispatcher. Refresh does not call reload(), so
 * it triggers no data load from this class.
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
import history.RefreshBookingsAction
import history.TrackBookingSelectionAction
import historyformatting.BookingFormatter
import historyhandlers.BookingChangedHandler
import historyhandlers.BookingItemsLoader
import historyhandlers.BookingItemsMapper
import historyhandlers.BookingUpdateHandler
import lifecyclescope.viewModelScope
import logtags.LogTags
import pickuplocation.PickupLocationRepository
import prebooking.PrebookingStore
import strings.StringResources
import app.payment.PaymentViewModelBase

class HistoryListBookingsViewModel(
    application: Application,
    pickupLocationRepository: PickupLocationRepository,
    analytics: EventChannelImpl,
    formatter: BookingFormatter,
    logTags: LogTags,
    prebookingStore: PrebookingStore,
    dateFormatter: DateFormatter,
    timeProvider: ClockProvider,
    itemsLoader: BookingItemsLoader,
    bookingChangedHandler: BookingChangedHandler,
    bookingUpdateHandler: BookingUpdateHandler,
    itemsMapper: BookingItemsMapper
) : PaymentViewModelBase(application, formatter, dateFormatter, timeProvider, logTags, prebookingStore, pickupLocationRepository, bookingChangedHandler, bookingUpdateHandler, itemsMapper, itemsLoader) {

    /**
     * Narrowed to the EventChannel interface; the constructor still requires EventChannelImpl.
     */
    private val analytics: EventChannel = analytics

    override val items: MutableLiveData<EmptyState> = MutableLiveData()

    /**
     * Setting value is a main-thread LiveData call, so construction has to happen on the main
     * thread.
     */
    init {
        items.value = EmptyState(
            R.drawable.ic_booking_empty,
            StringResources.getString(this, R.string.history_screen_text_historyEmpty)
        )
    }

    /**
     * The launch returns at once, so the caller never waits for the tracking event to be sent.
     */
    override fun trackOnItemSelected() {
        CoroutineScopes.launch(viewModelScope, CoroutineDispatchers.Main) {
            analytics.send(TrackBookingSelectionAction)
        }
    }

    /**
     * Only reports the refresh. Unlike the upcoming page, this class does not call reload().
     */
    override fun refresh() {
        CoroutineScopes.launch(viewModelScope, CoroutineDispatchers.Main) {
            analytics.send(RefreshBookingsAction)
        }
    }
}
