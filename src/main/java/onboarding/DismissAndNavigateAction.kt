package onboarding

import components.BookingState

import z1.o2_2

class DismissAndNavigateAction(
    private val callback: o2_2?,
    private val screenState: BookingState
) : () -> Unit {
    override fun invoke() {
        // A null callback is skipped, but the primary action still runs.
        callback?.b()

        screenState.onPrimaryButtonClicked()
    }
}
