package app.prebooking

/**
 * Turns loading off when the payment picker is dismissed.
 */
internal class DismissLoadingLambda(
    private val screen: PrebookingPaymentAuthorizationViewModel
) : Function0<Unit> {
    override fun invoke(): Unit = screen.setLoading(false)
}
