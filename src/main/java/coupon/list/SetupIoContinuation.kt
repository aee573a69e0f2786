package coupon.list

/** The part of setupScreen that runs on IO, next to the coupon load: the currency of the amounts. */
class SetupIoContinuation(private val viewModel: CouponListViewModelImpl) {
    suspend operator fun invoke() {
        viewModel.currencyCode = viewModel.configuration.getCurrencyCode()
    }
}
