package pickuptime

/**
 * Works out the pickup time from the booking's pickup time and either the stored pickup times
 * or the pickup time rules (which add the configuration to them).
 */
class PickupTimeCalculator private constructor(
    private val pickupTimeUseCase: PickupTimeUseCase,
    private val pickupTimeRepository: PickupTimeRepository?,
    private val pickupTimeRules: PickupTimeRules?,
) {
    constructor(pickupTimeUseCase: PickupTimeUseCase, pickupTimeRepository: PickupTimeRepository) :
        this(pickupTimeUseCase, pickupTimeRepository, null)

    constructor(pickupTimeUseCase: PickupTimeUseCase, pickupTimeRules: PickupTimeRules) :
        this(pickupTimeUseCase, null, pickupTimeRules)
}
