package app.booking.assigningdriver

import com.belronex.core.domain.model.booking.DomainBookingPricing
import pricing.PriceFormatter

/**
 * The lines of the booking's fare breakdown: each of its amounts in the booking's currency.
 */
fun PriceFormatter.format(pricing: DomainBookingPricing): List<String> =
    listOfNotNull(pricing.total).map { format(it, pricing.currency.orEmpty()) }
