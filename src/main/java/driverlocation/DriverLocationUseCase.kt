package driverlocation

import drivers.DriverService

/**
 * The location of the driver of a booking.
 */
class DriverLocationUseCase(
    private val driverService: DriverService,
)
