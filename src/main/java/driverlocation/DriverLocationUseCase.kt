package driverlocation

import drivers.DriverService

/**
 * Gives the position of the booking's driver.
 */
class DriverLocationUseCase(
    private val driverService: DriverService,
)
