package bookingdefaults

import bookingreference.BookingReferenceUseCase
import configuration.ConfigurationRepository
import pickuptime.PickupTimeRepository
import preferences.PreferencesRepository

/**
 * Gives the defaults a new booking starts from.
 */
class BookingDefaultsUseCase(
    private val preferencesRepository: PreferencesRepository,
    private val bookingReferenceUseCase: BookingReferenceUseCase,
    private val pickupTimeRepository: PickupTimeRepository,
    private val configurationRepository: ConfigurationRepository,
)
