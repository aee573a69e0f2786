package components

/**
 * State of a text field: its text, a tag handed back with each change, and what a change calls.
 */
data class ItemState(
    val text: String = "",
    val tag: Any? = null,
    val onValueChange: (String, Any?) -> Unit = { _, _ -> },
)
