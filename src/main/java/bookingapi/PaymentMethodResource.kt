package bookingapi

import com.belronex.core.domain.model.payment.DomainCard
import payment.BookingPaymentMethod

/** A payment method of the passenger as the backend gives it: a card, or Google Pay. */
data class PaymentMethodResource(
    val id: String = "",
    val type: String? = null,
    val brand: String? = null,
    val last4: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val needsCheck: Boolean? = null,
    val isDefault: Boolean? = null,
) {
    fun toPaymentMethod(): BookingPaymentMethod =
        if (type == "googlepay") BookingPaymentMethod.GooglePay("google_pay", id.ifEmpty { null })
        else if (type == "cash") ne.CashPaymentMethod
        else DomainCard(id = id, brand = brand, number = last4, expiryMonth = expiryMonth, expiryYear = expiryYear)
}
