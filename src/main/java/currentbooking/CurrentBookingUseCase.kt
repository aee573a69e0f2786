/*
 * Saves and edits the booking held in CurrentBookingRepository, serving both the save-booking and
 * the clear-pickup use cases from one object.
 */
package currentbooking

import booking.BookingState
import bookingstore.SaveBookingStateUseCase
import pickup.ClearPickupUseCase
import result.EmptyResult

/**
 * Reads and updates the current booking.
 */
class CurrentBookingUseCase(
    private val currentBookingRepository: CurrentBookingRepository,
) : SaveBookingStateUseCase, ClearPickupUseCase {

    /**
     * Replaces the stored state outright and always reports success.
     */
    override suspend fun save(state: BookingState): EmptyResult {
        currentBookingRepository.bookingState = state
        return EmptyResult.Success
    }

    override suspend fun clear() {
        // With no stored booking this stays null; otherwise it clears only the pickup.
        currentBookingRepository.bookingState = currentBookingRepository.bookingState?.copy(pickup = null)
    }
}
