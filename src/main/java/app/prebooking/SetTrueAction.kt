/*
 * Sets the given Compose boolean state to true whenever invoked as a callback.
 */
package app.prebooking

import androidx.compose.runtime.MutableState

class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
