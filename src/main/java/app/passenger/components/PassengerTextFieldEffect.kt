/*
 * Waits 200 ms, then asks the requester to bring its whole element into view; if the coroutine is
 * cancelled during the wait, no request is made.
 */
package app.passenger.components

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun PassengerTextFieldEffect(stateHolder: BringIntoViewRequester) {
	delay(200)
	stateHolder.bringIntoView(null)
}
