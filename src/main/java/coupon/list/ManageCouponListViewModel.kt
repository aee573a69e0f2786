package coupon.list

import android.app.Application
import be.Coupon
import com.zoomtaxis.passengerapp.R
import dm.CurrencyFormatterImpl
import dm.AmountFormatterImpl
import fn.FetchResult
import gr.ListItem
import gt.getStringRes
import i8.DateFormatterImpl
import og.CouponRepositoryImpl
import we.ConfigurationRepository

/**
 * The coupon list of the manage-coupons flow: the passenger's coupons from the backend under a
 * header, and the promo code field that redeems one.
 */
class ManageCouponListViewModel(
    application: Application,
    couponRepository: CouponRepositoryImpl,
    configurationRepository: ConfigurationRepository,
    onBack: () -> Unit,
) : CouponListViewModelImpl(
    application, couponRepository, DateFormatterImpl(), AmountFormatterImpl(), CurrencyFormatterImpl(),
    configurationRepository, onBack,
) {

    /** The currency is read first, so the CURRENCY discounts can be shown in it. */
    override suspend fun loadCoupons(): FetchResult<List<Coupon>> {
        if (currencyCode.isEmpty()) SetupIoContinuation(this)()
        return couponRepository.getCoupons()
    }

    /** A header over the coupons; nothing while there are none. */
    override fun getCouponViews(): ArrayList<ListItem> {
        val items = buildCouponItems()
        if (items.isNotEmpty()) items.add(0, createHeaderItem(getStringRes(this, R.string.promo_codes_list_header)))
        return items
    }
}
