/*
 * Holds two helpers for views inside layout nodes. layoutChild places a child at the node's
 * placement offset, rounded to whole pixels, at its measured size. defaultCallback's four methods
 * return fixed constants whatever their arguments.
 */
package app.tasks

import androidx.appcompat.widget.q_2
import androidx.compose.ui.node.d_2
import cz.p0_2
import s1.a_2
import s2.s_2

object NodeLayouts {

    fun layoutChild(
        child: EmbeddedView,
        node: d_2,
    ) {
        val placementOffset = p0_2.H0(node.Q1.b)
        val x = q_2.a1(i1.c_2.d(placementOffset))
        val y = q_2.a1(i1.c_2.e(placementOffset))
        child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
    }

    val defaultCallback = object : a_2 {
        override fun e0(nestedScrollSource: Int, consumed: Long): Long = i1.c_2.b

        override fun E0(nestedScrollSource: Int, available: Long, consumed: Long): Long = i1.c_2.b

        override suspend fun R(
            available: Long,
        ): s_2 = s_2(s_2.b)

        override suspend fun v0(
            available: Long,
            consumed: Long,
        ): s_2 = s_2(s_2.b)
    }
}
