package fr

/** A text with an optional second line. */
data class TextContent(
    val title: String,
    val subtitle: String? = null,
)
