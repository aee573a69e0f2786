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

fun showAuthFailed(onRetryClick: (() -> Unit)?, onSelectPaymentMethodClick: (() -> Unit)?, onCancelBookingClick: () -> Unit, isLoading: Boolean, composer: j_2, p: Int, defaults: Int) {
    var cursor = p
    val qualifiedParams0 = composer.q(-1208092025)
    // Bits of defaults mark the arguments left at their default value
    val retryDefaulted = defaults and 1
    var retryClick = onRetryClick
    if (retryDefaulted != 0) {
        // A defaulted argument sets both bits of its slot. Under the 0x16DB mask, 0x6 still reads
        // as 0x2, and 0x30, 0x180 and 0xC00 read as 0x10, 0x80 and 0x400, so a default never
        // blocks skipping.
        cursor = p or 0x6
    } else if (p and 0xE == 0) {
        cursor = (if (qualifiedParams0.l(onRetryClick)) 0x4 else 0x2) or p
    }
    val selectDefaulted = defaults and 2
    var selectPaymentMethodClick = onSelectPaymentMethodClick
    if (selectDefaulted != 0) {
        cursor = cursor or 0x30
    } else if (p and 0x70 == 0) {
        cursor = cursor or if (qualifiedParams0.l(onSelectPaymentMethodClick)) 0x20 else 0x10
    }
    if (defaults and 4 != 0) {
        cursor = cursor or 0x180
    } else if (p and 0x380 == 0) {
        cursor = cursor or if (qualifiedParams0.l(onCancelBookingClick)) 0x100 else 0x80
    }
    if (defaults and 8 != 0) {
        cursor = cursor or 0xC00
    } else if (p and 0x1C00 == 0) {
        // isLoading goes through c() rather than l(), and its slot gets 0x800 or 0x400.
        cursor = cursor or if (qualifiedParams0.c(isLoading)) 0x800 else 0x400
    }
    // This skips only when the masked slots total 0x492 (0x2 + 0x10 + 0x80 + 0x400) and t()
    // returns true.
    if (cursor and 0x16DB != 0x492 || !qualifiedParams0.t()) {
        // Defaulted callbacks become null only when the body runs. A skipped call keeps the
        // arguments as they were passed.
        if (retryDefaulted != 0) {
            retryClick = null
        }
        if (selectDefaulted != 0) {
            selectPaymentMethodClick = null
        }
        val cardModifier = androidx.compose.ui.e_2.a_2.b
        val cornerRadius = 20f
        val retry = retryClick
        val selectPaymentMethod = selectPaymentMethodClick
        q4_2.a(androidx.compose.foundation.layout.e_2.g(a1_2.F(cardModifier, j0.g_2.c(cornerRadius, cornerRadius))), null, 0L, 0L, null, 0.0f, y0.b_2.b(qualifiedParams0, 1433307843, { contentComposer: j_2, i: Int ->
            if (i and 0xB != 2 || !contentComposer.t()) {
                val modifier = androidx.compose.ui.e_2.a_2.b
                // While loading, only the progress indicator is shown, so no button can be
                // clicked.
                if (isLoading) {
                    contentComposer.e(800418447)
                    passengerProgress(androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, a1_2.K(R.dimen.padding_large, contentComposer), 1), 0L, contentComposer, 0, 2)
                    contentComposer.I()
                } else {
                    contentComposer.e(800418602)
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
                    val title = w_2.L(R.string.prebook_authentication_failed_title, contentComposer)
                    contentComposer.e(71937340)
                    contentComposer.I()
                    val titleStyle = AppTheme.headingStyles.title
                    // The title is read from a resource here rather than passed in, so its text
                    // call gets 0 as its changed bits.
                    d6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65534)
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, Dimens.spacingSmall), contentComposer, 6)
                    val message = w_2.L(R.string.prebook_authentication_failed_message, contentComposer)
                    contentComposer.e(71937340)
                    contentComposer.I()
                    d6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyles.regular, contentComposer, 0, 0, 65534)
                    val buttonSpacing = Dimens.spacingMedium
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), contentComposer, 6)
                    // Retry when possible, otherwise let the user pick another payment method
                    val text: BookingState
                    // Retry wins whenever it is non-null, and the payment-method button then never
                    // appears.
                    if (retry != null) {
                        contentComposer.e(-1178844193)
                        val label = w_2.L(R.string.retry, contentComposer)
                        text = BookingState(label, null, false, false, retry, 30)
                        contentComposer.I()
                    } else {
                        contentComposer.e(-1178843989)
                        val label = w_2.L(R.string.prebook_authentication_select_payment_method, contentComposer)
                        // This is reached only with retry null. Callers must pass at least one of
                        // the two callbacks, or the !! throws.
                        text = BookingState(label, null, false, false, selectPaymentMethod!!, 30)
                        contentComposer.I()
                    }
                    passengerButton(androidx.compose.foundation.layout.e_2.f(modifier, 1.0f), text, null, null, false, false, contentComposer, 6, 60)
                    a1_2.r(androidx.compose.foundation.layout.e_2.h(modifier, buttonSpacing), contentComposer, 6)
                    val cancelModifier = androidx.compose.foundation.layout.e_2.f(modifier, 1.0f)
                    val cancelLabel = w_2.L(R.string.prebook_cancel_booking, contentComposer)
                    passengerTextButton(cancelModifier, BookingState(cancelLabel, null, false, false, onCancelBookingClick, 30), 0L, 0L, 0L, null, null, false, contentComposer, 6, 252)
                    // These closing calls unwind the groups opened in this branch, innermost
                    // first. Keep them in step with any group added or removed above.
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
    // The restart captures the callbacks after the null defaults were applied, along with the
    // original p and defaults.
    val restartRetry = retryClick
    val restartSelectPaymentMethod = selectPaymentMethodClick
    qualifiedParams0.Y()?.let {
        it.d = { restartComposer: j_2, _: Int ->
            showAuthFailed(restartRetry, restartSelectPaymentMethod, onCancelBookingClick, isLoading, restartComposer, ap.f_2.e0(p or 1), defaults)
            Unit
        }
    }
}
