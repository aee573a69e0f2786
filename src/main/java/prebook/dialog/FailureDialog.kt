package prebook.dialog

import ha.a1_2
import n0.q4_2
import q0.j_2

fun showFailureDialog(p: Int, composer: j_2, title: String, message: String, onCancelBookingClick: () -> Unit, onSelectPaymentMethodClick: () -> Unit) {
    val qualifiedParams2 = composer.q(-1935924065)
    // Each argument owns three bits: title 0xE, message 0x70, cancel 0x380, select 0x1C00. A slot
    // the caller left at zero gets the upper value when K() or l() returns true, and the lower
    // value otherwise.
    var cursor = if (p and 0xE == 0) (if (qualifiedParams2.K(title)) 0x4 else 0x2) or p else p
    cursor = if (p and 0x70 == 0) cursor or if (qualifiedParams2.K(message)) 0x20 else 0x10 else cursor
    cursor = if (p and 0x380 == 0) cursor or if (qualifiedParams2.l(onCancelBookingClick)) 0x100 else 0x80 else cursor
    cursor = if (p and 0x1C00 == 0) cursor or if (qualifiedParams2.l(onSelectPaymentMethodClick)) 0x800 else 0x400 else cursor
    // This skips only when every slot holds its lower value: 0x2 + 0x10 + 0x80 + 0x400 = 0x492.
    if (cursor and 0x16DB != 0x492 || !qualifiedParams2.t()) {
        val modifier = androidx.compose.ui.e_2.a_2.b
        val cornerRadius = 20f
        q4_2.a(androidx.compose.foundation.layout.e_2.g(a1_2.F(modifier, j0.g_2.c(cornerRadius, cornerRadius))), null, 0L, 0L, null, 0.0f,
            y0.b_2.b(qualifiedParams2, -125388581, FailureDialogContent(cursor, title, message, onSelectPaymentMethodClick, onCancelBookingClick)), qualifiedParams2, 1572864, 0x3E)
    } else {
        qualifiedParams2.z()
    }
    // When Y() returns null, no restart lambda is stored.
    qualifiedParams2.Y()?.let {
        it.d = FailureDialogUpdater(p, title, message, onCancelBookingClick, onSelectPaymentMethodClick)
    }
}
