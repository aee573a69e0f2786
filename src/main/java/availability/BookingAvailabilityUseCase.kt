package availability

import fleets.FleetAvailabilityUseCase
import paymentmethods.PaymentMethodsUseCase

/**
 * Tells whether a booking can be made, from the fleets and payment methods.
 */
class BookingAvailabilityUseCase(
    private val fleetAvailabilityUseCase: FleetAvailabilityUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
)
