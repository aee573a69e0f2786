package bookingapi

import booking.BookingAuthorization
import booking.BookingState
import bookingmodel.BookingStatus
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.payment.DomainCard
import fe.Fare
import payment.BookingPaymentMethod
import java.time.ZonedDateTime

/**
 * A booking as the backend gives it (one resource from the offer to the history, with
 * BookingState's fields): the fields the booking and its payment read.
 */
data class BookingResource(
    val id: String? = null,
    val status: BookingStatus? = null,
    val pickup: DomainAddress? = null,
    val destination: DomainAddress? = null,
    val stops: List<DomainAddress>? = null,
    val dateTime: String? = null,
    val paymentMethod: PaymentMethodResource? = null,
    val fare: Fare? = null,
    val authorization: BookingAuthorization? = null,
) {
    fun toBookingState() = BookingState(
        id = id, status = status, pickup = pickup, destination = destination, stops = stops,
        dateTime = dateTime?.let(ZonedDateTime::parse), paymentMethod = paymentMethod?.toPaymentMethod(),
        fare = fare, authorization = authorization,
    )
}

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
        if (type == "googlepay") BookingPaymentMethod.GooglePay("google_pay")
        else DomainCard(id = id, brand = brand, number = last4, expiryMonth = expiryMonth, expiryYear = expiryYear)
}
