/*
 * Renders an OutlinedTextField whose text, label, placeholder, enabled flag, error, supporting
 * text and visual transformation all come from one ItemState. Edits go back through the state's
 * callback, so the field shows new text only after the state holds it.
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
import androidx.compose.ui.text.input.VisualTransformation
import state.ItemState

/**
 * A text field drawn from its ItemState. With nextFocusRequester set and no keyboardActions given,
 * the keyboard's action moves focus to that field.
 */
@Composable
fun PassengerTextField(
    modifier: Modifier = Modifier,
    state: ItemState,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // With no onValueChanged, typed text is dropped. The error message takes the supporting slot
    // ahead of the hint, and it alone turns on the error look: errorMessage "Required" with hint
    // "Optional" shows "Required" styled as an error. When there is no label or placeholder, null
    // is passed and that slot is not drawn. The default keyboard action does nothing when
    // nextFocusRequester is null.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.onValueChanged?.invoke(it) },
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        enabled = state.isEnabled,
        label = state.label?.let { { Text(it) } },
        placeholder = state.placeHolder?.let { { Text(it) } },
        supportingText = (state.errorMessage ?: state.hint)?.let { { Text(it) } },
        isError = state.errorMessage != null,
        visualTransformation = state.inputFormatter ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
            ?: KeyboardActions(onAny = { nextFocusRequester?.requestFocus() }),
        singleLine = singleLine,
    )
}
