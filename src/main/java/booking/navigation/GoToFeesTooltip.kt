package booking.navigation

import com.belronex.core.domain.model.booking.DomainBookingPricing
import ho.BookingFlowController
import ho.BookingFlowHolder

/**
 * Wraps goToFeesTooltip as a one-argument function.
 */
class GoToFeesTooltip(private val holder: BookingFlowHolder) : (DomainBookingPricing) -> Unit {

    /**
     * Pricing is non-null, and the cast fails unless the holder is a BookingFlowController.
     */
    override fun invoke(pricing: DomainBookingPricing): Unit {
        (holder as BookingFlowController).goToFeesTooltip(pricing)
        return Unit
    }
}
