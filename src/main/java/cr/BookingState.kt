package cr

import fr.IconState

/**
 * State of a screen's main button: its title, whether it can be pressed, and its action; some
 * screens also give it an icon, the loyalty style, and their action under the name clickAction.
 */
data class BookingState(
    val buttonTitle: String = "",
    val isActive: Boolean = true,
    val onClick: (() -> Unit)? = null,
    val iconState: IconState? = null,
    val isLoyaltyEnabled: Boolean = false,
    val clickAction: (() -> Unit)? = null,
)
