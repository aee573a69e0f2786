package app.prebooking

/**
 * Ignores the lambda's argument; the captured value is always forwarded instead.
 */
internal fun EditPrebookingViewModel.secondaryPaymentStringForwarder(value: String): (String) -> Unit = {
    onPaymentString(value)
}
