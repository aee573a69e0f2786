package cr

/** State of an input field: its text, hint, error, and what happens when the text changes. */
data class ItemState(
    val text: String = "",
    val inputHint: String? = null,
    val errorMessage: String? = null,
    val onValueChanged: ((String) -> Unit)? = null,
)
