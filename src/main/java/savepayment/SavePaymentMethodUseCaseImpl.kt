package savepayment

import paymentmethods.PaymentMethodsUseCase
import paymentmodel.BookingPaymentMethod

/**
 * Saves the chosen method as the default on the backend's payment methods API.
 */
class SavePaymentMethodUseCaseImpl(private val paymentMethodsUseCase: PaymentMethodsUseCase) : SavePaymentMethodUseCase {

    override suspend fun save(paymentMethod: BookingPaymentMethod) {
        paymentMethodsUseCase.setDefault(paymentMethod)
    }
}
