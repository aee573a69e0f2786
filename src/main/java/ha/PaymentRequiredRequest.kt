package ha

import errors.PaymentRequest

/**
 * A payment the backend asks for before it completes a request.
 */
class PaymentRequiredRequest

/**
 * Runs the payment; onSuccess once it is made, onError with the error that stopped it.
 */
fun PaymentRequiredRequest.startPayment(onSuccess: () -> Unit, onError: (PaymentRequest?) -> Unit): Unit =
    TODO("waits for the payment authorisation flow")
