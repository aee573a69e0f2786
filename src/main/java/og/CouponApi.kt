package og

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's coupon API: the passenger's coupons, and redeeming a promo code.
 */
interface CouponApi {

    @GET("coupons")
    suspend fun getCoupons(): List<CouponDto>

    /** The coupons the code added. */
    @POST("coupons")
    suspend fun redeem(@Body request: RedeemRequest): List<CouponDto>
}

data class RedeemRequest(val code: String)

/** A coupon as the backend sends it; expiryDate is an ISO-8601 date and time. */
data class CouponDto(
    val id: String = "",
    val name: String? = null,
    val discount: DiscountDto? = null,
    val expiryDate: String? = null,
)

/** type is CURRENCY or PERCENTAGE. */
data class DiscountDto(val type: String? = null, val amount: Double? = null)
