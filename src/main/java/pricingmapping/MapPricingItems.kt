package pricingmapping

import androidx.lifecycle.AndroidViewModel
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.zoomtaxis.passengerapp.R
import formatting.PricingSource

/**
 * The booking's prices, each formatted in the currency, for a ride-tracking screen: the price,
 * and the fee a cancellation would cost while the ride is tracked.
 */
fun mapPricingItems(
    pricing: DomainBookingPricing,
    viewModel: AndroidViewModel,
    pricingSource: PricingSource,
    currencyCode: String,
    rideTracking: Boolean,
): List<String> {
    val app = viewModel.getApplication<android.app.Application>()
    return listOfNotNull(
        pricing.total?.let { app.getString(R.string.ride_price, pricingSource.format(it, currencyCode)) },
        pricing.cancellationFees?.takeIf { rideTracking }
            ?.let { app.getString(R.string.ride_cancellation_fee, pricingSource.format(it, currencyCode)) },
    )
}
