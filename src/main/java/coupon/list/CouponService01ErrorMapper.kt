package coupon.list

import errors.PaymentRequest
import gq.ErrorState

/** Maps the coupon service's error COUPON-SERVICE-01 to the message the backend gave. */
object CouponService01ErrorMapper : (PaymentRequest) -> ErrorState {
    override fun invoke(error: PaymentRequest): ErrorState = CouponErrorState(error.message)
}
