package paymentmethods

import paymentmodel.PaymentOptionsResponse
import result.FetchResult

/**
 * Gives the user's payment methods.
 */
class PaymentMethodsUseCase {

    suspend fun fetchPaymentMethods(): FetchResult<PaymentOptionsResponse> =
        TODO("needs the payment methods API of the backend")
}
