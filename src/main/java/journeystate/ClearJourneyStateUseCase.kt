package journeystate

import bookingapi.BookingApi
import bookingdata.BookingRepositoryImpl
import currentbooking.CurrentBookingRepository
import network.NetworkClient

/**
 * The pairing flow's booking repository: the payment authorization base takes it in that slot.
 */
open class ClearJourneyStateUseCase(
    networkClient: NetworkClient<BookingApi>,
    currentBookingRepository: CurrentBookingRepository,
) : BookingRepositoryImpl(networkClient, currentBookingRepository)
