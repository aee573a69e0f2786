/*
 * Carries a booking's pricing to the fees tooltip inside a Bundle, stored as a Serializable under
 * the key "pricing".
 */
package io

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.booking.DomainBookingPricing

/**
 * The fees tooltip's navigation arguments: the booking's pricing.
 */
data class FeesTooltipArguments(val pricing: DomainBookingPricing) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("pricing", pricing) }

    companion object {
        /**
         * The bundle must hold that key, because a missing value fails the cast to
         * DomainBookingPricing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeesTooltipArguments =
            FeesTooltipArguments(bundle.getSerializable("pricing") as DomainBookingPricing)
    }
}
