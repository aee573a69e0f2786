package driverdetails

import drivers.DriverService

/**
 * Gives the details of the booking's driver.
 */
class DriverDetailsUseCase(
    private val driverService: DriverService,
)
