/*
 * Forwards each new text value to the field's onValueChange, passing the field's tag alongside.
 */
package onboarding

import components.ItemState

class TextInputHandler(
    private val formState: ItemState
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val previousValue = formState.tag
        formState.onValueChange(newValue, previousValue)
    }
}
