package coupon.list

import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.FeedbackContent
import com.belronex.passengerapp.presentation.base.LoaderState
import com.belronex.passengerapp.presentation.base.PromoCodesLoader
import event.Event

/** Shows the promo code loader. */
fun CouponListViewModelImpl.showLoading() {
    loaderEvent.postValue(Event(PromoCodesLoader))
}

/** Closes the loader. */
fun CouponListViewModelImpl.hideLoading() {
    loaderEvent.postValue(Event(LoaderState.Hide))
}

/** Closes the loader before an error is shown. */
fun CouponListViewModelImpl.hideError() {
    loaderEvent.postValue(Event(LoaderState.Hide))
}

/** The feedback shown with an icon once a code is added. */
val CouponListViewModelImpl.feedbackEvents: MutableLiveData<Event<FeedbackContent>>
    get() = iconLoaderEvent

/** 2 loading, 0 loaded, 1 failed, as updateVisibility reads them. */
fun CouponListViewModelImpl.setLoadState(state: Int) {
    updateVisibility(state)
}
