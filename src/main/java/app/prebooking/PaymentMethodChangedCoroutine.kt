package app.prebooking

/** Runs once the success sheet of a payment method change has been shown. */
internal class PaymentMethodChangedCoroutine(private val viewModel: PrebookingPaymentAuthorizationViewModel) {

    suspend fun run() {
        viewModel.completeAuthorization()
    }
}
