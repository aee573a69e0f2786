package savepayment

import paymentmodel.BookingPaymentMethod

/**
 * Saves the payment method the user chose as their default.
 */
interface SavePaymentMethodUseCase {

    suspend fun save(paymentMethod: BookingPaymentMethod)
}
