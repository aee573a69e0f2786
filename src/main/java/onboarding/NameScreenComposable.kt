/*
 * Composable wrapper that renders NameScreen with the two name field states and the button state
 * passed in at construction.
 */
package onboarding

import androidx.compose.runtime.Composable

import components.BookingState
import components.ItemState

class NameScreenComposable(
    private val firstNameState: ItemState,
    private val lastNameState: ItemState,
    private val stateHolder: BookingState,
    private val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        NameScreen(
            firstNameState,
            lastNameState,
            stateHolder,
        )
    }
}
