package app.prebooking

/**
 * Hides the payment method picker when it is dismissed.
 */
internal class DismissPaymentMethodSelectorLambda(
    private val screen: PrebookingPaymentAuthorizationViewModel
) : Function0<Unit> {
    override fun invoke(): Unit = screen.setPaymentMethodSelectorVisible(false)
}
