package app.booking.offer

/**
 * The question whether to book a prebooking that duplicates another; errorDetails is the backend's
 * wording, if any. onConfirm books it anyway, onCancel drops it.
 */
data class DuplicatedPrebookRequest(
    val errorDetails: ErrorDetails?,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) {
    data class ErrorDetails(val title: String?, val message: String?)
}
