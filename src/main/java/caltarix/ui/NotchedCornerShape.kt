/*
 * Compose shape for a rounded rectangle with a diamond point jutting from the middle of its bottom
 * edge, or of its top edge when reversed is true. CornerBasedShape resolves the corner sizes to
 * pixels and passes them to createOutline, which merges the two paths into one generic outline.
 */
package caltarix.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.unit.LayoutDirection

class NotchedCornerShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
    private val radius: Float,
    private val reversed: Boolean,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    // Rounded rectangle united with a diamond centred horizontally on the top or bottom edge.
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline =
        Outline.Generic(
            Path().apply {
                var diamondPath = Path()
                // Half the diamond's width; the four points below trace a square turned 45
                // degrees, radius wide and radius tall.
                var notchRadius = radius / 2
                with(diamondPath) {
                    moveTo(notchRadius, 0f)
                    lineTo(radius, notchRadius)
                    lineTo(notchRadius, radius)
                    lineTo(0f, notchRadius)
                    // Moves the diamond so its centre sits at the horizontal middle of the top
                    // edge when reversed, and of the bottom edge otherwise. For example, a 200 by
                    // 80 shape with radius 20, not reversed, puts the diamond at x 90 to 110 and y
                    // 70 to 90, so it sticks out 10 below the edge.
                    translate(Offset((size.width / 2f) - notchRadius, (if (reversed) 0f else size.height) - radius / 2))
                }
                val roundRectPath = Path()
                with(roundRectPath) {
                    addRoundRect(
                        RoundRect(
                            rect = Rect(Offset.Zero, size),
                            topLeft = CornerRadius(topStart, topStart),
                            topRight = CornerRadius(topEnd, topEnd),
                            bottomRight = CornerRadius(bottomEnd, bottomEnd),
                            bottomLeft = CornerRadius(bottomStart, bottomStart)
                        )
                    )
                }
                // The union keeps the half of the diamond that lies outside the rectangle, which
                // forms the notch.
                op(diamondPath, roundRectPath, PathOperation.Union)
            }
        )

    /**
     * Keeps radius and reversed, so a copy with new corners still has the same notch.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ) = NotchedCornerShape(topStart, topEnd, bottomEnd, bottomStart, radius, reversed)
}
