package pairing.finalization

import app.payment.ui.FooterState

/** What the pairing payment screen shows: its payment footer, none while it loads. */
data class PaymentScreenState(val summary: FooterState?)
