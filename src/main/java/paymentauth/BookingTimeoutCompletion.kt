package paymentauth

/**
 * Runs when the authorization timeout job ends, whether it finished, failed or was cancelled.
 */
class BookingTimeoutCompletion(private val viewModel: PaymentAuthorizationViewModel) : (Throwable?) -> Unit {
    /** A timeout that ran out (not cancelled) before the payment was authorized fails it. */
    override fun invoke(cause: Throwable?) {
        if (cause == null && !viewModel.authorized) viewModel.showError()
    }
}
