package be

import je.DiscountType

/**
 * A coupon's discount: an amount of money or a percentage, as its type says.
 */
class CouponDiscount(
    private val type: DiscountType?,
    private val amount: Double?,
) {
    fun getType(): DiscountType? = type

    /** The amount in the unit of its type: money for CURRENCY, percent for PERCENTAGE. */
    fun getAmountAsType(): Double? = amount
}
