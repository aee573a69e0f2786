package coupon.list

/** The part of setupScreen that runs on IO, next to the coupon load. */
class SetupIoContinuation(private val viewModel: CouponListViewModelImpl) {
    suspend operator fun invoke(): Unit =
        TODO("needs the configuration API of the backend")
}
