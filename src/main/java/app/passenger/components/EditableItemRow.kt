/*
 * Draws one single-line form field in Compose from an ItemState and chains focus between fields.
 * Each row attaches its own FocusRequester, and the keyboard's Next action passes focus to the
 * next row's requester.
 */
package app.passenger.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import cr.ItemState

/**
 * An editable row drawn from its ItemState: its text, label, hint and error. The keyboard's next
 * action moves focus to nextFocusRequester's field.
 */
@Composable
fun EditableItemRow(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    itemState: ItemState,
    focusRequester: FocusRequester,
    nextFocusRequester: FocusRequester,
) {
    // The field only shows itemState.text and keeps no text of its own. Each edit goes to
    // onValueChanged, so the field changes only once the caller updates the state, and without
    // that callback typing has no effect. A non-null errorMessage is shown under the field and
    // also marks it as in error.
    OutlinedTextField(
        value = itemState.text.orEmpty(),
        onValueChange = { itemState.onValueChanged?.invoke(it) },
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        label = itemState.label?.let { { Text(it) } },
        placeholder = itemState.inputHint?.let { { Text(it) } },
        supportingText = itemState.errorMessage?.let { { Text(it) } },
        isError = itemState.errorMessage != null,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { nextFocusRequester.requestFocus() }),
        singleLine = true,
    )
}
