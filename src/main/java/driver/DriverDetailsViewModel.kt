/*
 * Extends the ride-tracking base view model, passing every constructor argument straight through
 * to it in the same order, so the base holds the booking fetcher and service, ride repository,
 * event tracking, price formatting, configuration, and the load precondition and callbacks for
 * loading, cancelling by booking id, dismissing and refreshing. This class adds only
 * paymentMethodEvent, a LiveData the screen observes, along with payment entry points for
 * reloading payment methods, paying with payment data and handling a cancelled payment; none of
 * them calls into the base.
 */
package driver

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.elnovia.BaseElnoViaViewModel
import configuration.ConfigurationRepository
import events.Event
import fetchers.BookingFetcher
import fetchers.BookingService
import preconditions.LoadPrecondition
import pricing.PriceFormatter
import rides.BaseRideRepository
import tracking.EventTracker

/**
 * View model of the driver details screen: the ride-tracking base's booking polling and
 * cancellation, and the ride's payment.
 */
class DriverDetailsViewModel(
    application: Application,
    bookingFetcher: BookingFetcher,
    bookingService: BookingService,
    rideRepository: BaseRideRepository,
    eventTracker: EventTracker,
    priceFormatter: PriceFormatter,
    onLoad: suspend () -> Unit,
    loadPrecondition: LoadPrecondition,
    cancelBookingUseCase: suspend (String) -> Unit,
    onDismiss: suspend () -> Unit,
    onRefreshAction: suspend () -> Unit,
    configurationRepository: ConfigurationRepository,
) : BaseElnoViaViewModel(
    application,
    bookingFetcher,
    bookingService,
    rideRepository,
    eventTracker,
    priceFormatter,
    onLoad,
    loadPrecondition,
    cancelBookingUseCase,
    onDismiss,
    onRefreshAction,
    configurationRepository,
) {

    // Tells the screen to reload the rider's payment methods.
    val paymentMethodEvent = MutableLiveData<Event<Unit>>()

    suspend fun refreshPaymentMethods(): Unit =
        TODO("needs the payment API of the backend (the rider's payment methods)")

    suspend fun processPaymentData(paymentData: String): Unit =
        TODO("needs the payment API of the backend (paying the ride with Google Pay)")

    fun onPaymentCancelled(): Unit =
        TODO("the driver details screen's payment: no code of it in this commit yet")
}
