/*
 * A selectable tip: amount, display name and selection flag.
 */
package app.tip

data class TipOption(
    val amount: Double,
    val name: String,
    val isSelected: Boolean
)
