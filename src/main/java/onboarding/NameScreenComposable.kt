package onboarding

import app.prebooking.f_2

import components.BookingState
import components.ItemState

import q0.j_2

class NameScreenComposable(
    private val firstState: ItemState,
    private val secondState: ItemState,
    private val stateHolder: BookingState,
    private val changedFlags: Int
) : (j_2, Int) -> Unit {

    override fun invoke(p1: j_2, p2: Int) {
        // Ignores p2 and forwards the captured changedFlags with bit 0 set, so 4 becomes 5.
        val flagsToUse = f_2.e0(changedFlags or 1)
        NameScreen(
            firstState,
            secondState,
            stateHolder,
            p1,
            flagsToUse
        )
    }
}
