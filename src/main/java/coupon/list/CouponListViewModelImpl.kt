/*
 * Drives a coupon list screen: it keeps coupons in a mutable list, turns each into a list item
 * with a discount title and expiry text, and publishes header, input, list and add-button state
 * through live data. setupScreen posts the header and an empty input, then loads coupons on an IO
 * coroutine and reports progress through setLoadState. applyPromoCode redeems a code and prepends
 * the resulting coupons, or maps known error codes to error states. A mediator rebuilds the add
 * button whenever the input state changes.
 */
package coupon.list

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.Coupon
import com.belronex.passengerapp.presentation.base.PromoCodeAdditionSuccessFeedback
import com.zoomtaxis.passengerapp.R
import cr.BookingState
import cr.ItemState
import cr.SearchHeaderState
import dm.AmountFormatter
import dm.AmountFormatterImpl
import dm.CurrencyFormatter
import dm.CurrencyFormatterImpl
import dm.DateFormatter
import app.di.asUiText
import fn.FetchResult
import fr.IconButtonState
import fr.ItemContent
import fr.TextContent
import gq.ErrorState
import gq.GenericErrorState
import gr.ContentListItem
import gr.HeaderListItem
import gr.ListItem
import gt.getFormattedStringRes
import gt.getStringRes
import ha.toErrorState
import i8.DateFormatterImpl
import je.DiscountType
import kotlinx.coroutines.launch
import og.CouponRepository
import og.CouponRepositoryImpl
import tn.DismissHandler
import kotlinx.coroutines.Dispatchers
import we.ConfigurationRepository
import zb.Event
import zb.safeLet
import java.time.ZonedDateTime

public abstract class CouponListViewModelImpl(
    application: Application,
    couponRepository: CouponRepositoryImpl,
    dateFormatter: DateFormatterImpl,
    amountFormatter: AmountFormatterImpl,
    currencyFormatter: CurrencyFormatterImpl,
    configurationRepository: ConfigurationRepository,
    onBack: () -> Unit,
) : com.belronex.passengerapp.presentation.base.BaseViewModel(application), CouponListViewModel, DismissHandler {
    /**
     * Constructor arguments arrive as concrete implementations and are kept typed by their
     * interfaces.
     */
    val couponRepository: CouponRepository = couponRepository
    val dateFormatter: DateFormatter = dateFormatter
    val amountFormatter: AmountFormatter = amountFormatter
    val currencyFormatter: CurrencyFormatter = currencyFormatter
    val configuration: ConfigurationRepository = configurationRepository
    val onBack: () -> Unit = onBack
    /**
     * Each successful load replaces this list wholesale, and redeemed coupons are inserted at its
     * front.
     */
    val coupons: ArrayList<Coupon> = ArrayList()
    val _screenState: MutableLiveData<SearchHeaderState> = MutableLiveData()
    val _inputState: MutableLiveData<ItemState> = MutableLiveData()
    /**
     * While observed, every input-state change reaches updateAddButton through InputStateObserver,
     * keeping the button's active flag in step with the text.
     */
    val _buttonState: MediatorLiveData<BookingState> = MediatorLiveData<BookingState>().apply {
        addSource(_inputState, InputStateObserver(this@CouponListViewModelImpl))
    }
    val _couponItemsState: MutableLiveData<List<ListItem>> = MutableLiveData()
    val errorEvents: MutableLiveData<Event<ErrorState>> = MutableLiveData()
    /**
     * The setter gets a different JVM name because the generated setInputText(String) would clash
     * with the setInputText method below.
     */
    @set:JvmName("assignInputText")
    var inputText: String = ""
    /** The configuration's currency, in which CURRENCY discounts are shown. */
    @Volatile
    var currencyCode: String = ""

    suspend fun applyPromoCode(input: String) {
        showLoading()
        when (val result = couponRepository.redeemCoupon(input)) {
            is FetchResult.Success -> {
                hideLoading()
                val coupons = result.data
                // Clearing posts an empty ItemState, which through the mediator rebuilds the add
                // button as inactive.
                setInputText("")
                // Index 0 keeps the returned order ahead of existing coupons: [A, B] plus [C]
                // gives [C, A, B].
                this.coupons.addAll(0, coupons)
                publishCouponItems()
                feedbackEvents.postValue(Event(PromoCodeAdditionSuccessFeedback))
            }

            is FetchResult.Failure -> {
                hideError()
                val error = result.error
                // Code 23 reuses the 01 mapper; a null error or any other code yields a generic
                // error state.
                val errorState: ErrorState = when (error?.code) {
                    "COUPON-SERVICE-01" -> toErrorState(error, CouponService01ErrorMapper)
                    "COUPON-SERVICE-02" -> toErrorState(error, CouponService02ErrorMapper)
                    "COUPON-SERVICE-03" -> toErrorState(error, CouponService03ErrorMapper)
                    "COUPON-SERVICE-23" -> toErrorState(error, CouponService01ErrorMapper)
                    else -> GenericErrorState()
                }
                errorEvents.postValue(Event(errorState))
            }
        }
    }

    companion object {
        @JvmStatic
        fun createHeaderItem(title: String): HeaderListItem = HeaderListItem(TextContent(title, null))
    }

    public override fun requestDismiss() {
        onBack()
    }

    /**
     * Returns null without an expiry date; otherwise the formatted date goes into the inactive
     * text if it lies before now, else the active text.
     */
    fun formatExpiryDescription(coupon: Coupon): String? {
        val expiryDate = coupon.expiryDate

        return expiryDate?.let {
            val isExpired = it.isBefore(ZonedDateTime.now())
            val formattedDate = dateFormatter.formatDate(it)

            if (isExpired)
                getFormattedStringRes(this, R.string.inactive_promo_code_expiry_date_description, formattedDate)
            else
                getFormattedStringRes(this, R.string.active_promo_code_expiry_date_description, formattedDate)
        }
    }

    /**
     * CURRENCY discounts use currencyCode, PERCENTAGE ones go through toInt, and other or missing
     * types give no discount text; the combined format needs both discount and name, else the name
     * or an empty string is returned.
     */
    fun formatCouponTitle(coupon: Coupon): String {
        val amount = coupon.discount
        val formattedDiscount = when (amount?.getType()) {
            DiscountType.CURRENCY -> currencyFormatter.format(amount?.getAmountAsType(), currencyCode)
            DiscountType.PERCENTAGE -> amountFormatter.format(amount?.getAmountAsType()?.toInt())
            else -> null
        }

        return safeLet(formattedDiscount, coupon.name) { discount: String, name: String ->
            getFormattedStringRes(this@CouponListViewModelImpl, R.string.offer_screen_coupon_display_format, discount, name)
        } ?: coupon.name ?: ""
    }

    fun setupScreen() {
        // Runs on IO concurrently with the coupon load launched below; nothing orders the two.
        viewModelScope.launch(Dispatchers.IO) { SetupIoContinuation(this@CouponListViewModelImpl)() }

        val title = asUiText(getStringRes(this, R.string.promo_codes_dashboard_page_title))

        _screenState.postValue(
            SearchHeaderState(
                title = title,
                leftItem = IconButtonState(R.drawable.ic_arrow_left, onClick = { requestDismiss() })
            )
        )

        // The postValue call is asynchronous, so updateAddButton may still read an older value,
        // but either way the length resolves to 0 and the button starts inactive.
        setInputText("")
        updateAddButton()

        viewModelScope.launch(Dispatchers.IO) {
            // 2: loading, 0: loaded, 1: failed
            setLoadState(2)
            when (val result = loadCoupons()) {
                is FetchResult.Success -> {
                    // Clearing first also drops coupons prepended by an earlier redemption.
                    coupons.clear()
                    coupons.addAll(result.data)
                    publishCouponItems()
                    setLoadState(0)
                }

                is FetchResult.Failure -> setLoadState(1)
            }
        }
    }

    /**
     * Keyed by the coupon id; the method is open, and buildCouponItems skips any coupon for which
     * it returns null.
     */
    open fun toCouponItem(coupon: Coupon): ContentListItem? {
        val title = formatCouponTitle(coupon)
        val expiryDescription = formatExpiryDescription(coupon)

        return ItemContent(title = title, descriptionText = expiryDescription).let {
            ContentListItem(coupon.id, it, null)
        }
    }

    fun buildCouponItems(): ArrayList<ListItem> {
        val couponItems: ArrayList<ListItem> = ArrayList()

        coupons.forEach { coupon ->
            toCouponItem(coupon)?.let { couponItems.add(it) }
        }

        return couponItems
    }

    fun updateAddButton() {
        val buttonTitle: String = getStringRes(this, R.string.add_promo_code_button)
        // Elvis binds tighter than >, so this reads (length ?: 0) > 0: a null state or empty text
        // gives false, while "AB" gives 2 > 0, true.
        val activeState = _inputState.value?.text?.length ?: 0 > 0

        _buttonState.postValue(
            BookingState(
                buttonTitle = buttonTitle,
                isActive = activeState,
                onClick = AddPromoCodeClickAction(this),
            )
        )
    }

    /**
     * Posts a new list holding the items from getCouponViews rather than that list itself.
     */
    fun publishCouponItems() {
        val couponItems: ArrayList<ListItem> = ArrayList()
        couponItems.addAll(getCouponViews())
        _couponItemsState.postValue(couponItems)
    }

    /**
     * Every call posts a whole new ItemState carrying the hint and a change action bound to this
     * view model.
     */
    fun setInputText(text: String) {
        _inputState.postValue(
            ItemState(
                text = text,
                inputHint = asUiText(getStringRes(this, R.string.add_promo_code_input)),
                onValueChanged = PromoCodeInputChangedAction(this)
            )
        )
    }

    public override fun getScreenState(): MutableLiveData<SearchHeaderState> = _screenState

    public override fun getInputState(): MutableLiveData<ItemState> = _inputState

    public override fun getCouponItems(): MutableLiveData<List<ListItem>> = _couponItemsState

    public override fun getButtonState(): MediatorLiveData<BookingState> = _buttonState
}
