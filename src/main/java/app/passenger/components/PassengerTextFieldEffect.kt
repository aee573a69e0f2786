package app.passenger.components

import kotlinx.coroutines.delay

/**
 * Waits 200 ms before passing null; cancelling during the delay skips the call.
 */
suspend fun PassengerTextFieldEffect(stateHolder: h0.d_2) {
	delay(200)
	stateHolder.a(null)
}
