package paymentauth

/**
 * Runs when the authorization timeout job ends, whether it finished, failed or was cancelled.
 */
class BookingTimeoutCompletion(private val viewModel: PaymentAuthorizationViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?): Unit =
        TODO("needs the authorization timeout of the backend configuration")
}
