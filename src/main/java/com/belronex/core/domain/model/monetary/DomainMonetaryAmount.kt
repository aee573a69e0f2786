package com.belronex.core.domain.model.monetary

import je.PricingType

/**
 * A sum of money and the pricing it belongs to.
 */
data class DomainMonetaryAmount(
    val pricingType: PricingType?,
    val amount: Double?,
) {
    fun getType(): PricingType? = pricingType

    fun getAmountAsType(): Double? = amount
}
