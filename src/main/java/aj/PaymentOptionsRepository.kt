package aj

import payment.BookingPaymentMethod
import result.FetchResult

/**
 * The passenger's payment methods as the offer pays with them.
 */
interface PaymentOptionsRepository {

    /** The method a booking is paid with until the passenger chooses another: their default one. */
    suspend fun defaultMethod(): BookingPaymentMethod?

    /** The method the backend makes of Google Pay's answer (its PaymentData JSON), or its refusal. */
    suspend fun googlePayMethod(paymentDataJson: String): FetchResult<BookingPaymentMethod>
}
