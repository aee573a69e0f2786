package gr

import fr.TextContent

/** A section header of a list. */
data class HeaderListItem(val content: TextContent) : ListItem
