package bookingflow

import actions.SetAddress
import actions.UpdateActiveBooking
import actions.UpdateBookingFlow
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthController
import bookingid.SetBookingId
import bookingrequests.UserBookingRequestsSource
import confirmation.ConfirmBooking
import coroutines.CoroutineScopes
import estimates.RetrieveBookingEstimates
import lastbooking.RetrieveLastBooking
import pickuplocation.PickupLocationRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class BookingFlowViewModel(
    private val app: Application,
    private val configurationRepository: PickupLocationRepository,
    private val authSource: AuthController,
    private val retrieveBookingEstimates: RetrieveBookingEstimates,
    private val retrieveLastBooking: RetrieveLastBooking,
    private val confirmBooking: ConfirmBooking,
    private val scopes: CoroutineScopes,
    private val setBookingId: SetBookingId,
    private val userBookingRequestsSource: UserBookingRequestsSource,
    private val updateActiveBooking: UpdateActiveBooking,
    private val updateBookingFlow: UpdateBookingFlow,
    private val setAddress: SetAddress,
) : ViewModel()
