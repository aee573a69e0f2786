package app.history

/**
 * Callback that forwards each call to the view model's dismiss request.
 */
class RideHistoryDismissRef(private val receiver: RideHistoryViewModel) : () -> Unit {
    override fun invoke() {
        receiver.requestDismiss()
    }
}
