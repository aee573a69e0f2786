package onboarding

import androidx.compose.runtime.Composable

import components.BookingState
import components.ItemState

class NameScreenComposable(
    private val firstState: ItemState,
    private val secondState: ItemState,
    private val stateHolder: BookingState,
    private val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        NameScreen(
            firstState,
            secondState,
            stateHolder,
        )
    }
}
