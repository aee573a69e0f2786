package cr

import fr.IconState

/**
 * State of a button: its title, the icon beside it, whether it shows the loyalty style, and its
 * action.
 */
data class BookingState(
    val buttonTitle: String = "",
    val iconState: IconState? = null,
    val isLoyaltyEnabled: Boolean = false,
    val clickAction: (() -> Unit)? = null,
)
