package prebook.dialog

import ha.a1_2
import n0.q4_2
import q0.j_2

fun showBlank(composer: j_2, p: Int) {
    val qualifiedParams3 = composer.q(1872633459)
    // There are no arguments to compare. Any nonzero p forces the body to run, and with p equal to
    // zero it is skipped only when t() returns true.
    if (p != 0 || !qualifiedParams3.t()) {
        val modifier = androidx.compose.ui.e_2.a_2.b
        val cornerRadius = 20f
        q4_2.a(androidx.compose.foundation.layout.e_2.g(a1_2.F(modifier, j0.g_2.c(cornerRadius, cornerRadius))), null, 0L, 0L, null, 0.0f, BlankContents.blankContent, qualifiedParams3, 1572864, 0x3E)
    } else {
        qualifiedParams3.z()
    }
    // The restart calls showBlank again with bit 0x1 added to p.
    qualifiedParams3.Y()?.let {
        it.d = { restartComposer: j_2, _: Int ->
            showBlank(restartComposer, ap.f_2.e0(p or 1))
            Unit
        }
    }
}
