/*
 * Turns a one-argument string callback into a two-argument call, pairing each new string with the
 * item state's value read at call time.
 */
package app.passenger.components

import state.ItemState

class StringValueForwarder(
	val onValueChanged: (String, Any?) -> Unit,
	val valueState: ItemState,
) : (String) -> Unit {
	override operator fun invoke(value: String) {
		this.onValueChanged.invoke(value, this.valueState.value)
	}
}
