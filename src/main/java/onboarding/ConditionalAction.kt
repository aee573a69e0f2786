package onboarding

import components.BookingState

import k0.r0_2

class ConditionalAction(
    private val screenState: BookingState,
    private val onConfirm: () -> Unit
) : (r0_2) -> Unit {

    override fun invoke(p1: r0_2) {
        // Read at each call, so later enable changes apply; the event argument is ignored.
        val stateValue = screenState.isEnabled
        // Only confirms while the button is enabled
        if (stateValue) {
            onConfirm()
        }
    }
}
