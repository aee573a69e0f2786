package navigation

import androidx.annotation.DrawableRes
import state.IconButtonState

/** The navigation icon at the start of a top bar, and what tapping it does. */
fun NavigationIcon(@DrawableRes iconRes: Int, onBackClicked: () -> Unit): IconButtonState =
    IconButtonState(icon = iconRes, onClick = onBackClicked)
