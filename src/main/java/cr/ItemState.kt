package cr

import fr.IconState

/**
 * State of an input field: its text, hint, error, and what happens when the text changes. As a
 * list row it has a label, a value, a line under it, what it reads out, the icon at its end, and
 * what a tap on it does.
 */
data class ItemState(
    val text: String? = "",
    val inputHint: String? = null,
    val errorMessage: String? = null,
    val onValueChanged: ((String) -> Unit)? = null,
    val label: String? = null,
    val value: String? = null,
    val additionalInfoLabel: String? = null,
    val contentDescription: String? = null,
    val accessoryIconState: IconState? = null,
    val onItemClick: (() -> Unit)? = null,
)
