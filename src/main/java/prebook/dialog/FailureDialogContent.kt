package prebook.dialog

import com.zoomtaxis.passengerapp.R
import components.passengerButton
import components.passengerTextButton
import app.di.w_2
import ha.a1_2
import model.BookingState
import n0.d6_2
import q0.j_2
import q0.n2_2
import theme.AppTheme
import theme.Dimens
import w1.r_2

internal val FailureDialogContent = { p: Int, title: String, message: String, selectPaymentMethodClick: () -> Unit, cancelBookingClick: () -> Unit ->
    { composer: j_2, changed: Int ->
        if (changed and 0xB != 2 || !composer.t()) {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), Dimens.paddingMedium)
            // Column: measure policy, layout node and its content
            composer.e(-483455358)
            val measurePolicy = c0.m_2.a(c0.b_2.c, d1.a_2.a_3.l, composer)
            composer.e(-1323940314)
            val compoundKeyHash = composer.F()
            val localMap = composer.C()
            val factory = y1.e_2.a_2.b_5
            val materializer = r_2.c(columnModifier)
            if (composer.x() !is q0.d_2) {
                w_2.v()
            }
            composer.s()
            // A node is created from factory only when m() is true. Otherwise D() is called and no
            // new node is made.
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.D()
            }
            r1.c_2.L(composer, measurePolicy, y1.e_2.a_2.f_4)
            r1.c_2.L(composer, localMap, y1.e_2.a_2.e_4)
            val setCompositeKeyHash = y1.e_2.a_2.i
            // The key hash is written on first insert, or when the value from f() no longer
            // matches compoundKeyHash.
            if (composer.m() || composer.f() != compoundKeyHash) {
                androidx.appcompat.widget.d_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(n2_2(composer), composer, 0)
            composer.e(2058660585)
            composer.e(71937340)
            composer.I()
            val titleStyle = AppTheme.headingStyles.title
            // p and 0xE forwards only the title's slot of the caller's bits to this text call.
            d6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, p and 0xE, 0, 65534)
            a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, Dimens.spacingSmall), composer, 6)
            composer.e(71937340)
            composer.I()
            // The message slot sits three bits above the title slot. For example, (0x20 shr 3) and
            // 0xE gives 0x4, the same value in title position.
            d6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyles.regular, composer, (p shr 3) and 0xE, 0, 65534)
            val buttonSpacing = Dimens.spacingMedium
            a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), composer, 6)
            passengerButton(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), BookingState(w_2.L(R.string.prebook_authentication_select_payment_method, composer), null, false, false, selectPaymentMethodClick, 30), null, null, false, false, composer, 6, 60)
            a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), composer, 6)
            passengerTextButton(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), BookingState(w_2.L(R.string.prebook_cancel_booking, composer), null, false, false, cancelBookingClick, 30), 0L, 0L, 0L, null, null, false, composer, 6, 252)
            androidx.appcompat.widget.p_2.w(composer)
        } else {
            composer.z()
        }
        Unit
    }
}
