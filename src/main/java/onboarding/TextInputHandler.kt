package onboarding

import components.ItemState

class TextInputHandler(
    private val formState: ItemState
) : (String) -> Unit {
    /**
     * Forwards the typed text with the item's current tag as the previous value.
     */
    override fun invoke(p1: String) {
        val downstreamValue = formState.tag
        val previousValue = downstreamValue
        formState.onValueChange(p1, previousValue)
    }
}
