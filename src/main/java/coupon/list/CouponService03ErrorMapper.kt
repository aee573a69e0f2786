package coupon.list

import errors.PaymentRequest
import gq.ErrorState

/** Maps the coupon service's error COUPON-SERVICE-03 to the message the backend gave. */
object CouponService03ErrorMapper : (PaymentRequest) -> ErrorState {
    override fun invoke(error: PaymentRequest): ErrorState = CouponErrorState(error.message)
}
