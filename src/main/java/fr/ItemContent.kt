package fr

/** The content of a list row: a title and an optional description under it. */
data class ItemContent(
    val title: String,
    val descriptionText: String? = null,
)
