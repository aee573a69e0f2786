package tipoption

/**
 * A tip the user can choose or has chosen. As an entry of the default tip menu it also carries its
 * label, whether it can be pressed and is selected, what pressing it does, and its kind; such an
 * entry has no amount.
 */
data class TipOption(
    val amount: TipAmount? = null,
    val label: String = "",
    val isEnabled: Boolean = true,
    val isResponsePriority: Boolean = false,
    val selected: Boolean = false,
    val callback: () -> Unit = {},
    val type: TipOptionType? = null,
)
