package zb

import java.util.Locale

/**
 * The language's name as the user reads it.
 */
fun Locale.toDisplayName(): String = displayName
