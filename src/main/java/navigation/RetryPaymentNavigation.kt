package navigation

/** Retries the payment. */
typealias RetryPaymentNavigation = suspend () -> Unit
