/*
 * Calls RouteStatus with the stored LocationCardModel and the given composer. The Int argument is
 * ignored, and the stored flags get bit 0 set (6 becomes 7) before updateChangedFlags.
 */
package caltarix.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import route.LocationCardModel

class RouteStatusLambda(private val item: LocationCardModel, private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        val flags = changedFlags or 1
        RouteStatus(item, composer, updateChangedFlags(flags))
    }
}
