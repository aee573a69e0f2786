package cr

import state.IconButtonState
import state.ItemState

/** A row of the edit screen's route, with the action at its end (add or remove a stop). */
data class ListItem(
    val item: ItemState,
    val action: IconButtonState? = null,
)
