package fr

/**
 * A text a screen shows or reads out.
 */
data class TextContent(val text: String)
