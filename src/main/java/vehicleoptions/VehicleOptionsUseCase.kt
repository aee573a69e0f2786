package vehicleoptions

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase

/**
 * The vehicle options offered for a booking, by category.
 */
class VehicleOptionsUseCase(
    private val bookingRepository: BookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val vehicleCategories: VehicleCategories,
)
