package journeystate

import bookingdata.BookingRepositoryImpl

/**
 * The pairing flow's booking repository: the payment authorization base takes it in that slot.
 */
open class ClearJourneyStateUseCase : BookingRepositoryImpl()
