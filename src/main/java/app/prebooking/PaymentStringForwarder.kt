package app.prebooking

/**
 * The returned lambda ignores its argument and always forwards the captured value.
 */
internal fun EditPrebookingViewModel.primaryPaymentStringForwarder(value: String): (String) -> Unit = {
    onPaymentString(value)
}
