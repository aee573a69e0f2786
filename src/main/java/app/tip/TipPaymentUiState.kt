package app.tip

/**
 * The post-trip tip payment as the screen shows it: its end status, whether it failed, and
 * whether a Google Pay payment is under way.
 */
data class TipPaymentUiState(
    val status: TipStatus? = null,
    val error: Boolean = false,
    val isPaymentProcessing: Boolean = false,
)
