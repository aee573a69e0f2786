package io

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.base.BaseViewModel
import formatting.AmountFormatterImpl
import we.PickupLocationRepository

/**
 * The fees tooltip of a booking: the pricing whose fees it explains, and its cancellation fee as
 * the sheet shows it, in the configured currency.
 */
class FeesTooltipViewModel(
    application: Application,
    private val configurationRepository: PickupLocationRepository,
) : BaseViewModel(application) {

    val pricingLiveData = MutableLiveData<DomainBookingPricing>()
    val cancellationFeesLiveData = MutableLiveData<String>()

    suspend fun loadFeesTooltip(pricing: DomainBookingPricing) {
        pricingLiveData.postValue(pricing)
        cancellationFeesLiveData.postValue(
            AmountFormatterImpl().format(pricing.cancellationFees ?: 0.0, configurationRepository.getCurrencyCode())
        )
    }

    // The tooltip is loaded: its content shows.
    fun onFeesTooltipCompleted() {
        updateVisibility(0)
    }
}
