package yn

import jq.PaymentGateway

/**
 * The payment gateway as the payment handler's card service; no caller uses a member of it yet.
 */
class PaymentCardAdapter(private val paymentGateway: PaymentGateway)
