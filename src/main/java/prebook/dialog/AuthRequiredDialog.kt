package prebook.dialog

import com.zoomtaxis.passengerapp.R
import components.passengerButton
import components.passengerProgress
import components.passengerTextButton
import app.di.w_2
import ha.a1_2
import model.BookingState
import n0.d6_2
import n0.q4_2
import q0.j_2
import q0.n2_2
import theme.AppTheme
import theme.Dimens
import w1.r_2

fun showAuthRequired(onAuthorizeCardClick: () -> Unit, onCancelBookingClick: () -> Unit, isLoading: Boolean, composer: j_2, p: Int) {
    var cursor = p
    val qualifiedParams0 = composer.q(1896486203)
    // There are three slots: authorize 0xE, cancel 0x70, isLoading 0x380. A slot the caller left
    // at zero gets its upper value when l() or c() returns true.
    if (p and 0xE == 0) {
        cursor = (if (qualifiedParams0.l(onAuthorizeCardClick)) 0x4 else 0x2) or p
    }
    if (p and 0x70 == 0) {
        cursor = cursor or if (qualifiedParams0.l(onCancelBookingClick)) 0x20 else 0x10
    }
    if (p and 0x380 == 0) {
        cursor = cursor or if (qualifiedParams0.c(isLoading)) 0x100 else 0x80
    }
    // This skips only when the masked slots total 0x92 (0x2 + 0x10 + 0x80) and t() returns true.
    if (cursor and 0x2DB != 0x92 || !qualifiedParams0.t()) {
        val cardModifier = androidx.compose.ui.e_2.a_2.b
        val cornerRadius = 20f
        q4_2.a(androidx.compose.foundation.layout.e_2.g(a1_2.F(cardModifier, j0.g_2.c(cornerRadius, cornerRadius))), null, 0L, 0L, null, 0.0f, y0.b_2.b(qualifiedParams0, -783646089, { contentComposer: j_2, i: Int ->
            if (i and 0xB != 2 || !contentComposer.t()) {
                val modifier = androidx.compose.ui.e_2.a_2.b
                // While loading, only the progress indicator shows, so neither button can be
                // clicked.
                if (isLoading) {
                    // The loading branch and the content branch use different group keys, which
                    // keeps their slots apart when isLoading flips.
                    contentComposer.e(1290902835)
                    passengerProgress(androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, a1_2.K(R.dimen.padding_large, contentComposer), 1), 0L, contentComposer, 0, 2)
                    contentComposer.I()
                } else {
                    contentComposer.e(1290902990)
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), Dimens.paddingMedium)
                    // Column: measure policy, layout node and its content
                    contentComposer.e(-483455358)
                    val measurePolicy = c0.m_2.a(c0.b_2.c, d1.a_2.a_3.l, contentComposer)
                    contentComposer.e(-1323940314)
                    val compoundKeyHash = contentComposer.F()
                    val localMap = contentComposer.C()
                    val factory = y1.e_2.a_2.b_5
                    val materializer = r_2.c(columnModifier)
                    if (contentComposer.x() !is q0.d_2) {
                        w_2.v()
                    }
                    contentComposer.s()
                    if (contentComposer.m()) {
                        contentComposer.u(factory)
                    } else {
                        contentComposer.D()
                    }
                    r1.c_2.L(contentComposer, measurePolicy, y1.e_2.a_2.f_4)
                    r1.c_2.L(contentComposer, localMap, y1.e_2.a_2.e_4)
                    val setCompositeKeyHash = y1.e_2.a_2.i
                    if (contentComposer.m() || contentComposer.f() != compoundKeyHash) {
                        androidx.appcompat.widget.d_2.n(compoundKeyHash, contentComposer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c5.c_2.g(0, materializer, n2_2(contentComposer), contentComposer, 2058660585)
                    val title = w_2.L(R.string.prebook_authentication_required, contentComposer)
                    contentComposer.e(71937340)
                    contentComposer.I()
                    val titleStyle = AppTheme.headingStyles.title
                    // The title and message come from string resources, so their text calls pass 0
                    // changed bits.
                    d6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65534)
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, Dimens.spacingSmall), contentComposer, 6)
                    val message = w_2.L(R.string.prebook_bank_requested_authentication, contentComposer)
                    contentComposer.e(71937340)
                    contentComposer.I()
                    d6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyles.regular, contentComposer, 0, 0, 65534)
                    val buttonSpacing = Dimens.spacingMedium
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), contentComposer, 6)
                    val authenticateModifier = androidx.compose.foundation.layout.e_2.f(modifier, 1.0f)
                    val authenticateButton = BookingState(w_2.L(R.string.prebook_authenticate_card, contentComposer), null, false, false, onAuthorizeCardClick, 30)
                    passengerButton(authenticateModifier, authenticateButton, null, null, false, false, contentComposer, 6, 60)
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), contentComposer, 6)
                    passengerTextButton(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), BookingState(w_2.L(R.string.prebook_cancel_booking, contentComposer), null, false, false, onCancelBookingClick, 30), 0L, 0L, 0L, null, null, false, contentComposer, 6, 252)
                    // These closing calls unwind the groups opened in this branch, innermost
                    // first. Keep them matched with the openings above.
                    contentComposer.I()
                    contentComposer.J()
                    contentComposer.I()
                    contentComposer.I()
                    contentComposer.I()
                }
            } else {
                contentComposer.z()
            }
            Unit
        }), qualifiedParams0, 1572864, 0x3E)
    } else {
        qualifiedParams0.z()
    }
    // The restart passes the original p with bit 0x1 set, so slots are worked out again rather
    // than taken from cursor.
    qualifiedParams0.Y()?.let {
        it.d = { restartComposer: j_2, _: Int ->
            showAuthRequired(onAuthorizeCardClick, onCancelBookingClick, isLoading, restartComposer, ap.f_2.e0(p or 1))
            Unit
        }
    }
}
