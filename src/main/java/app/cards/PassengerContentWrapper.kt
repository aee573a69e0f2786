/*
 * Stores the arguments of one CardDetailsScaffold call and replays them from invoke as a
 * composable.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.BookingState
import app.state.ItemState
import app.state.SearchHeaderState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [CardDetailsScaffold] again with the captured arguments.
 */
class PassengerContentWrapper(
    val changedBits: Int,
    val sizeFlags: Int,
    val start: ItemState,
    val middle: ItemState,
    val end: ItemState,
    val trailing: ItemState,
    val bottom: ItemState,
    val icon: ItemState,
    val colors: BookingState,
    val header: SearchHeaderState,
    val enabled: Boolean,
    val checked: Boolean,
    val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        val localChange = changedBits or 1
        val localChangeFlags = sizeFlags

        // Arguments are passed by position, with the three booleans first; swapping these
        // same-typed values would still compile but would change which flag drives which
        // behaviour.
        CardDetailsScaffold(
            enabled,
            checked,
            selected,
            header,
            start,
            middle,
            end,
            trailing,
            bottom,
            icon,
            colors,
        )
    }
}
