package tipoption

/**
 * A tip the user can choose or has chosen.
 */
data class TipOption(val amount: TipAmount)
