package triplocation

import currentbooking.CurrentBookingRepository
import preferences.PreferencesRepository

/**
 * Gives the location of the current trip.
 */
class TripLocationUseCase(
    private val currentBookingRepository: CurrentBookingRepository,
    private val tripLocationService: TripLocationService,
    private val preferencesRepository: PreferencesRepository,
)
