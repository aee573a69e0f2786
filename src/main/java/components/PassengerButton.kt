package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton
import state.ActionButtonState

/** A form's main button, drawn from bookingState (text, busy and enabled flags, action). */
@Composable
fun PassengerButton(modifier: Modifier = Modifier, bookingState: ActionButtonState) =
    PrimaryButton(modifier = modifier, state = bookingState)
