package fr

/**
 * A text action at the end of a top bar.
 */
data class TopBarAction(
    val title: String,
    val enabled: Boolean,
    val action: () -> Unit,
)
