/*
 * Calls RouteContent with the stored CountBadge and the given composer. The Int argument is
 * ignored, and the stored flags get bit 0 set (6 becomes 7) before updateChangedFlags.
 */
package caltarix.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import route.CountBadge

class RouteContentLambda(private val item: CountBadge, private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        val flags = changedFlags or 1
        RouteContent(item, composer, updateChangedFlags(flags))
    }
}
