package coupon.list

import gq.ErrorState

/** A failed promo code, with the message the backend gave for it. */
data class CouponErrorState(val message: String?) : ErrorState
