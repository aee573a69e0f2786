/*
 * Callable that calls ObserveState with the stored flags, modifier and live state. Before that,
 * changed gets its lowest bit set and goes through ChangedFlags.updateChangedFlags; for example, 4
 * or 1 = 5.
 */
package app.passenger.components

import app.prebooking.ChangedFlags
import state.ScreenState

class ObserveStateComposable(
	val changed: Int,
	val flags: Int,
	val modifier: androidx.compose.ui.e_2,
	val liveState: androidx.lifecycle.m0_2<ScreenState>,
) : (q0.j_2, Int) -> Unit {
	override operator fun invoke(composer: q0.j_2, p2: Int) {
		ObserveState(ChangedFlags.updateChangedFlags(changed or 1), flags, composer, modifier, liveState)
	}
}
