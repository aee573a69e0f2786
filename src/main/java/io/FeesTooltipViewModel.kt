package io

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * The fees tooltip of a booking: the pricing whose fees it explains.
 */
class FeesTooltipViewModel(application: Application) : BaseViewModel(application) {

    val pricingLiveData = MutableLiveData<DomainBookingPricing>()

    fun loadFeesTooltip(pricing: DomainBookingPricing) {
        pricingLiveData.postValue(pricing)
    }

    // The tooltip is loaded: its content shows.
    fun onFeesTooltipCompleted() {
        updateVisibility(0)
    }
}
