/*
 * Callable that draws TimestampedText for lastUpdated. It first sets the lowest bit of
 * changedFlags and passes it through ChangedFlags.updateChangedFlags; for example, 6 or 1 = 7.
 */
package app.passenger.components

import app.prebooking.ChangedFlags

class TimestampedComposable(
	val changedFlags: Int,
	val lastUpdated: Long,
) : (q0.j_2, Int) -> Unit {
	override operator fun invoke(p1: q0.j_2, p2: Int) {
		val e0: Int = ChangedFlags.updateChangedFlags(this.changedFlags or 1)
		TimestampedText(lastUpdated, p1, e0)
	}
}
