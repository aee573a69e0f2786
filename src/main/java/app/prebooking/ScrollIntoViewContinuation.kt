package app.prebooking

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt

class ScrollIntoViewContinuation(private val scrollState: ScrollState, private val coordinates: LayoutCoordinates) {
    // Scrolls by the distance between the item's position in its parent and the current scroll value.
    suspend operator fun invoke() {
        // With no parent the target is the top, so the scroll goes back to zero.
        val bounds = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
        val targetY = bounds.y.roundToInt()
        val spec = SpringSpec<Float>()
        // The delta is the rounded target minus the current scroll, e.g. y=820.6 and value 300
        // scrolls by 521.
        scrollState.animateScrollBy((targetY - scrollState.value).toFloat(), spec)
    }
}
