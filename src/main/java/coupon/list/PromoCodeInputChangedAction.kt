package coupon.list

/** Keeps the typed code and posts it as the input's new state. */
class PromoCodeInputChangedAction(private val viewModel: CouponListViewModelImpl) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.inputText = text
        viewModel.setInputText(text)
    }
}
