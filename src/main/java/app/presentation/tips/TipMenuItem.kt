package app.presentation.tips

/**
 * One entry of the custom tip menu: its title, the current setting shown next to it, and what a
 * click does.
 */
data class TipMenuItem(
    val title: String,
    val currentSetting: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val onClicked: () -> Unit,
)
