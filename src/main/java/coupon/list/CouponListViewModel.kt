/*
 * Defines the coupon list screen's contract: a suspending coupon load returning a fetch result,
 * live data holders for the header, promo-code input, list items and add button, and a coupon view
 * list.
 */
package coupon.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import be.Coupon
import com.belronex.passengerapp.presentation.base.VisibilityStateSource
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import fn.FetchResult
import gr.ListItem

public interface CouponListViewModel : VisibilityStateSource {
    public suspend fun loadCoupons(): FetchResult<List<Coupon>>
    public fun getScreenState(): MutableLiveData<SearchHeaderState>
    public fun getInputState(): MutableLiveData<ItemState>
    public fun getCouponItems(): MutableLiveData<List<ListItem>>
    public fun getButtonState(): MediatorLiveData<BookingState>
    public fun getCouponViews(): ArrayList<ListItem>
}
