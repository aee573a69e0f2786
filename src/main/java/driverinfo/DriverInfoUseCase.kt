package driverinfo

import configuration.ConfigurationRepository
import driverdetails.DriverDetailsUseCase
import driverlocation.DriverLocationUseCase
import modules.MapNavigationHandler
import preferences.PreferencesRepository

/**
 * Combines the driver's details and position for the booking screen.
 */
class DriverInfoUseCase(
    private val driverDetailsUseCase: DriverDetailsUseCase,
    private val driverLocationUseCase: DriverLocationUseCase,
    private val mapNavigationHandler: MapNavigationHandler,
    private val preferencesRepository: PreferencesRepository,
    private val configurationRepository: ConfigurationRepository,
)
