/*
 * Draws a booking state's button title as plain Text in Compose; it is tappable only while the
 * state is active and has an action.
 */
package app.passenger.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cr.BookingState

/**
 * The name entry drawn from its state: its title in labelColor, in labelColorBarFocused while
 * focused. A tap runs its action while it is active.
 */
@Composable
fun NameTextField(
    modifier: Modifier = Modifier,
    textFieldState: BookingState,
    labelColor: Color,
    labelColorBarFocused: Color,
) {
    // This same source is passed to clickable, so its focus events drive the label colour. When
    // the text is not clickable, nothing reports focus and labelColor stays.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // onClick wins over clickAction; when both are null, the text is not clickable.
    val onClick = textFieldState.onClick ?: textFieldState.clickAction
    Text(
        text = textFieldState.buttonTitle,
        color = if (focused) labelColorBarFocused else labelColor,
        modifier = if (textFieldState.isActive && onClick != null) {
            // With indication = null, a tap shows no ripple.
            modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        } else {
            modifier
        },
    )
}
