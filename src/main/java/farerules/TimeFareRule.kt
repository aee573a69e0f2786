package farerules

import clock.ClockProvider
import timerestrictions.TimeRestrictionUseCase

/**
 * The rule on the times a fare may be given.
 */
class TimeFareRule(
    private val clockProvider: ClockProvider,
    private val timeRestrictionUseCase: TimeRestrictionUseCase,
) : FareRule
