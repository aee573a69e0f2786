package app.payment.ui

/**
 * A row of the payment methods list: a saved card (its brand and last digits, its expiry), which
 * a tap edits and which may be deleted, or the add-card row; a selector marks the one in use.
 */
data class PaymentMethod(
    val id: String,
    val name: String,
    val detail: String? = null,
    val isDeletable: Boolean = true,
    val isSelected: Boolean = false,
    val onClick: () -> Unit = {},
    val onDelete: () -> Unit = {},
)
