package be

import java.time.ZonedDateTime

/**
 * A promo code the user has redeemed: its discount and, if it has one, when it expires.
 */
data class Coupon(
    val id: String,
    val name: String? = null,
    val discount: CouponDiscount? = null,
    val expiryDate: ZonedDateTime? = null,
)
