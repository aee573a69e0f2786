package navigation

/** Goes on when the payment is delayed. */
typealias PaymentDelayedNavigation = suspend () -> Unit
