/*
 * Holds a booking's prices, each of which may be absent since every field defaults to null.
 */
package com.belronex.core.domain.model.booking

import java.io.Serializable

/**
 * The prices of a booking.
 */
data class DomainBookingPricing(
    val cancellationFees: Double? = null,
    val total: Double? = null,
    val currency: String? = null,
) : Serializable {
    /**
     * Returns total unchanged, so null when no total is known.
     */
    fun getTotalPrice(): Double? = total
}
