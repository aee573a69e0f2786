/*
 * Drives the active-bookings history page on top of PaymentViewModelBase, to which it passes its
 * formatter, loader, handlers and mapper. The class owns its items LiveData and seeds it at
 * construction with an empty-state icon and message. Item selection is not tracked here. Refresh
 * only sends an analytics event on the main dispatcher and, unlike the upcoming page, does not
 * call reload().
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
import formatting.ResourceProvider
import history.RefreshActiveBookingsAction
import historyformatting.ActiveBookingFormatter
import historyhandlers.ActiveBookingChangedHandler
import historyhandlers.ActiveBookingUpdateHandler
import historyhandlers.ActiveItemsLoader
import historyhandlers.ActiveItemsMapper
import lifecyclescope.viewModelScope
import pickuplocation.PickupLocationRepository
import prebooking.PrebookingStore
import strings.StringResources
import app.payment.PaymentViewModelBase

class HistoryListActiveBookingsViewModel(
    application: Application,
    pickupLocationRepository: PickupLocationRepository,
    analytics: EventChannelImpl,
    formatter: ActiveBookingFormatter,
    resourceProvider: ResourceProvider,
    prebookingStore: PrebookingStore,
    dateFormatter: DateFormatter,
    timeProvider: ClockProvider,
    itemsLoader: ActiveItemsLoader,
    bookingChangedHandler: ActiveBookingChangedHandler,
    bookingUpdateHandler: ActiveBookingUpdateHandler,
    itemsMapper: ActiveItemsMapper
): PaymentViewModelBase(
    application, formatter, dateFormatter, timeProvider, resourceProvider, prebookingStore, pickupLocationRepository, bookingChangedHandler, bookingUpdateHandler, itemsMapper, itemsLoader
) {

    /**
     * Kept as the EventChannel interface, although the constructor requires the concrete
     * EventChannelImpl.
     */
    private val analytics: EventChannel = analytics

    override val items: MutableLiveData<EmptyState> = MutableLiveData()

    /**
     * Assigning through value is a main-thread LiveData call, so this view model has to be
     * constructed on the main thread.
     */
    init {
        items.value = EmptyState(
            R.drawable.ic_booking_empty,
            StringResources.getString(this, R.string.history_screen_text_activeEmpty)
        )
    }

    /**
     * Left as a no-op, so selecting an active booking sends no analytics event.
     */
    override fun trackOnItemSelected() {
        // Not used
    }

    /**
     * Runs in viewModelScope, so a pending send is cancelled when the view model is cleared. No
     * data is reloaded here.
     */
    override fun refresh() {
        CoroutineScopes.launch(viewModelScope, CoroutineDispatchers.Main) {
            analytics.send(RefreshActiveBookingsAction)
        }
    }
}
