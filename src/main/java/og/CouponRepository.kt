package og

import be.Coupon
import fn.FetchResult

/** The user's promo codes. */
interface CouponRepository {

    /** Redeems the code; on success, the coupons it added. */
    suspend fun redeemCoupon(code: String): FetchResult<List<Coupon>>
}
