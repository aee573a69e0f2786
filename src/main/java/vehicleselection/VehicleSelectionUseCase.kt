package vehicleselection

import booking.BookingRepository

/**
 * Sets the vehicle type of a booking.
 */
class VehicleSelectionUseCase(
    private val bookingRepository: BookingRepository,
)
