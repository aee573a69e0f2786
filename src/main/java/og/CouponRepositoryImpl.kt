/*
 * Fetches and redeems coupons through the network client and maps each backend answer into a
 * FetchResult of domain coupons. Both calls share toCoupons, so a success becomes a list of mapped
 * coupons and any failure becomes a Failure carrying the throwable converted by toPaymentRequest.
 */
package og

import be.Coupon
import be.CouponDiscount
import fn.FetchResult
import je.DiscountType
import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import java.time.ZonedDateTime

/** The user's coupons through the backend's coupon API; a refused code fails with the backend's code. */
class CouponRepositoryImpl(private val networkClient: NetworkClient<CouponApi>) : CouponRepository {

    override suspend fun getCoupons(): FetchResult<List<Coupon>> =
        networkClient.execute { networkClient.api.getCoupons() }.toCoupons()

    override suspend fun redeemCoupon(code: String): FetchResult<List<Coupon>> =
        networkClient.execute { networkClient.api.redeem(RedeemRequest(code)) }.toCoupons()

    /**
     * A null success body becomes an empty list, not a failure.
     */
    private fun ApiResult<List<CouponDto>>.toCoupons(): FetchResult<List<Coupon>> = when (this) {
        is ApiResult.Success -> FetchResult.Success(value.orEmpty().map { it.toCoupon() })
        is ApiResult.Failure -> FetchResult.Failure(throwable.toPaymentRequest())
    }

    /**
     * An unknown or null discount type maps to a null DiscountType with the amount kept; a
     * malformed expiry makes ZonedDateTime.parse throw, and nothing here catches it.
     */
    private fun CouponDto.toCoupon() = Coupon(
        id = id,
        name = name,
        discount = discount?.let { CouponDiscount(DiscountType.entries.firstOrNull { type -> type.name == it.type }, it.amount) },
        expiryDate = expiryDate?.let { ZonedDateTime.parse(it) },
    )
}
