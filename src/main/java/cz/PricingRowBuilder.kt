package cz

import androidx.lifecycle.AndroidViewModel
import com.belronex.core.domain.model.booking.DomainBookingPricing
import formatting.PricingSource
import pricingmapping.mapPricingItems

/** The lines of a booking's prices (see mapPricingItems); none without prices. */
object PricingRowBuilder {
    fun build(pricing: DomainBookingPricing?, viewModel: AndroidViewModel, formatter: PricingSource, currency: String, rideTracking: Boolean) =
        pricing?.let { mapPricingItems(it, viewModel, formatter, currency, rideTracking) }.orEmpty()
}
