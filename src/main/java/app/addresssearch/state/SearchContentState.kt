package app.addresssearch.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** The search screen's body: the query field, its accessible description and its actions. */
data class SearchContentState(
    val textFieldState: MutableState<TextFieldValue>,
    val wcagBodyDescription: String,
    val onDeleteSearchText: () -> Unit,
    val onPickLocationFromTheMapInitCallback: () -> Unit,
)
