/*
 * Pins a composable to the parent's start, end and bottom, which centers it horizontally along the
 * bottom edge.
 */
package app.prebooking

import androidx.constraintlayout.compose.ConstrainScope

internal class CenterConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

    companion object {
        internal val INSTANCE = CenterConstraintLambda()
    }
}
