/*
 * Passes each typed value, together with the field's current tag, to its onValueChange callback.
 */
package onboarding

import components.ItemState

class TextInputHandlerAlt(
    private val formState: ItemState
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val previousValue = formState.tag
        formState.onValueChange(newValue, previousValue)
    }
}
