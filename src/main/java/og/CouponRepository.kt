package og

import be.Coupon
import fn.FetchResult

/** The user's promo codes. */
interface CouponRepository {

    /** The coupons the user holds. */
    suspend fun getCoupons(): FetchResult<List<Coupon>>

    /** Redeems the code; on success, the coupons it added. */
    suspend fun redeemCoupon(code: String): FetchResult<List<Coupon>>
}
