package app.passenger.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import state.ItemState

/**
 * A field whose value is picked from a list. The list to pick from is not in this code, so the
 * value is typed in.
 */
@Composable
fun PassengerPickerField(
    modifier: Modifier = Modifier,
    state: ItemState,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) = PassengerTextField(
    modifier = modifier,
    state = state,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    focusRequester = focusRequester,
    nextFocusRequester = nextFocusRequester,
)
