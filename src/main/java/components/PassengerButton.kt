package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton
import state.BookingState

/** A form's main button, drawn from bookingState (text, busy and enabled flags, action). */
@Composable
fun PassengerButton(modifier: Modifier = Modifier, bookingState: BookingState) =
    PrimaryButton(modifier = modifier, state = bookingState)
