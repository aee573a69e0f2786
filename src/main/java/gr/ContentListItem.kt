package gr

import fr.IconButtonState
import fr.ItemContent

/** A row with content, identified by id, with an optional action at its end. */
data class ContentListItem(
    val id: String,
    val content: ItemContent,
    val action: IconButtonState? = null,
) : ListItem
