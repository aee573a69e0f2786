package cr

import fr.IconState
import fr.TextContent

/**
 * State of a list row or an input field: its label, value or typed text, the lines under it, the
 * icon at its end, and what a tap on it does.
 */
data class ItemState(
    val label: String? = null,
    val value: String? = null,
    val text: String? = null,
    val additionalInfoLabel: String? = null,
    val errorMessage: String? = null,
    val contentDescription: TextContent? = null,
    val accessoryIconState: IconState? = null,
    val onItemClick: (() -> Unit)? = null,
)
