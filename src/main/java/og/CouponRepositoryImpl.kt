package og

import be.Coupon
import fn.FetchResult

class CouponRepositoryImpl : CouponRepository {

    override suspend fun redeemCoupon(code: String): FetchResult<List<Coupon>> =
        TODO("needs the coupon API of the backend")
}
