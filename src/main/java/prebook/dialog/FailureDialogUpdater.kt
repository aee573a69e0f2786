package prebook.dialog

import q0.j_2

// Restarts the failure dialog group when it has to be recomposed
internal val FailureDialogUpdater = { p: Int, title: String, message: String, cancelBookingClick: () -> Unit, selectPaymentMethodClick: () -> Unit ->
    { composer: j_2, _: Int ->
        showFailureDialog(ap.f_2.e0(p or 0x1), composer, title, message, cancelBookingClick, selectPaymentMethodClick)
        // This passes the original p with bit 0x1 set, so slots are worked out again rather than
        // reused. The callbacks go cancel first, then select, which is the reverse of
        // FailureDialogContent's order.
        Unit
    }
}
