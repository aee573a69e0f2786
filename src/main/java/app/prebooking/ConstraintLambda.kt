/*
 * Stretches a composable across the parent's width and from the parent's top down to a given
 * anchor's top, so its height fills that gap.
 */
package app.prebooking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintLambda(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(anchor.top)
        height = Dimension.fillToConstraints
    }
}
