package app.booking.assigningdriver

import com.belronex.core.domain.model.booking.DomainBookingPricing
import pricing.PriceFormatter

/**
 * The lines of the booking's fare breakdown.
 */
fun PriceFormatter.format(pricing: DomainBookingPricing): List<String> =
    TODO("the fare breakdown: waits for the assigning-driver screen's design and the booking's price lines from the backend")
