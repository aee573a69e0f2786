package booking.navigation

import bv.Function1
import com.belronex.core.domain.model.booking.DomainBookingPricing
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit

/**
 * Wraps goToFeesTooltip as a one-argument function; the leading 1 equals invoke's parameter count.
 */
class GoToFeesTooltip(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "goToFeesTooltip",
    "goToFeesTooltip(Lcom/belronex/core/domain/model/booking/DomainBookingPricing;)V", 0
), Function1<DomainBookingPricing, Unit> {

    /**
     * Pricing is non-null, and the cast fails unless receiver is a BookingFlowController.
     */
    override fun invoke(pricing: DomainBookingPricing): Unit {
        (receiver as BookingFlowController).goToFeesTooltip(pricing)
        return Unit
    }
}
