package timerestrictions

import flags.CurrentFlagRepository

/**
 * Gives the time restrictions from the current flags.
 */
class TimeRestrictionUseCase(
    private val currentFlagRepository: CurrentFlagRepository,
)
