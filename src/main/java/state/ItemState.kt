package state

import androidx.compose.ui.text.input.VisualTransformation

/**
 * State of an input field or of a list row: its label, the value shown, a detail line, the hint
 * and error under it, and what happens when the value changes or the row is clicked.
 */
data class ItemState(
    val label: String? = null,
    val value: String = "",
    val detail: String? = null,
    val placeHolder: String? = null,
    val hint: String? = null,
    val errorMessage: String? = null,
    val contentDescription: String? = null,
    val isFocused: Boolean = false,
    val isEnabled: Boolean = true,
    val inputFormatter: VisualTransformation? = null,
    val onValueChanged: ((String) -> Unit)? = null,
    val onValueReset: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
)
