package pricingmapping

import androidx.lifecycle.AndroidViewModel
import com.belronex.core.domain.model.booking.DomainBookingPricing
import formatting.PricingSource

/**
 * The booking's prices, each formatted in the currency, for a ride-tracking screen.
 */
fun mapPricingItems(
    pricing: DomainBookingPricing,
    viewModel: AndroidViewModel,
    pricingSource: PricingSource,
    currencyCode: String,
    rideTracking: Boolean,
): List<String> =
    TODO("the price items of the assigning-driver screen: wait for that screen's design and the booking's prices from the backend")
