package booking.navigation

import com.belronex.core.domain.model.booking.DomainBookingPricing
import ho.BookingFlowHolder

/**
 * Wraps goToFeesTooltip as a one-argument function.
 */
class GoToFeesTooltip(private val holder: BookingFlowHolder) : (DomainBookingPricing) -> Unit {

    /**
     * Pricing is non-null.
     */
    override fun invoke(pricing: DomainBookingPricing): Unit {
        holder.goToFeesTooltip(pricing)
        return Unit
    }
}
