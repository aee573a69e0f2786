package text

/**
 * A text shown as it is given, not looked up as a string resource.
 */
data class PlainStringResources(val text: String)

fun String.asPlainStringResources(): PlainStringResources = PlainStringResources(this)
