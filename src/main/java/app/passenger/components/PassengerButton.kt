package app.passenger.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton
import state.ActionButtonState

/** A form's main button. */
@Composable
fun PassengerButton(modifier: Modifier = Modifier, state: ActionButtonState) =
    PrimaryButton(modifier = modifier, state = state)
