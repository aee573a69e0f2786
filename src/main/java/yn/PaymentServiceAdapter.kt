package yn

import jq.PaymentGateway

/**
 * The payment gateway as the payment handler's service; no caller uses a member of it yet.
 */
class PaymentServiceAdapter(private val paymentGateway: PaymentGateway)
