package text

/**
 * The title as a screen header shows it, first letter in title case.
 */
fun formatTitle(title: String): String = resources.formatTitle(title)
