/*
 * Draws a single-line text field for an ItemState that may be null, and draws nothing when it is
 * null. Every other argument passes unchanged to the PassengerTextField that takes a non-null
 * state.
 */
package app.passenger.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import state.ItemState

/** The text field of a state that may be absent: nothing is drawn while it is null. */
@Composable
fun PassengerTextField(
    modifier: Modifier = Modifier,
    state: ItemState?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // The null check smart-casts state, so the call below resolves to the non-null overload
    // instead of calling this function again.
    if (state != null) {
        PassengerTextField(
            modifier = modifier,
            state = state,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            focusRequester = focusRequester,
            nextFocusRequester = nextFocusRequester,
        )
    }
}
