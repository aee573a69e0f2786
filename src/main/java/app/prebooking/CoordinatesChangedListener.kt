/*
 * Serves as a layout-coordinates callback that launches a coroutine in the given scope to animate
 * the scroll state toward that layout's position within its parent.
 */
package app.prebooking

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoordinatesChangedListener(private val scope: CoroutineScope, private val scrollState: ScrollState) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        scope.launch { ScrollIntoViewContinuation(scrollState, coordinates)() }
    }
}
