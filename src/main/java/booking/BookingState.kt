package booking

import bookingmodel.BookingStatus
import bookingmodel.BookingWaitState
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.booking.DomainBookingPricing
import editing.EditableDetails
import eta.Eta
import fe.Fare
import he.FlightInfo
import payment.BookingPaymentMethod
import usecase.PaymentDetails
import wd.FleetOffer
import java.time.ZonedDateTime

/**
 * A booking as the app holds it, from the form being filled in to the finished ride. dateTime is
 * the scheduled pickup time of a prebooking, null for a ride now; addresses lists every address of
 * the route in order, stops the vias between pickup and destination; authorization is set once
 * the payment of the booking is authorized.
 */
data class BookingState(
    val id: String? = null,
    val status: BookingStatus? = null,
    var pickup: DomainAddress? = null,
    val destination: DomainAddress? = null,
    val stops: List<DomainAddress>? = null,
    val addresses: List<DomainAddress>? = null,
    val dateTime: ZonedDateTime? = null,
    val paymentMethod: BookingPaymentMethod? = null,
    val pricing: DomainBookingPricing? = null,
    var isPickupEdited: Boolean = false,
    val token: String? = null,
    val fare: Fare? = null,
    val vehicle: FleetOffer? = null,
    val flightInfo: FlightInfo? = null,
    val cardNumber: String? = null,
    val paymentDetails: PaymentDetails? = null,
    val authorization: BookingAuthorization? = null,
    val eta: Eta? = null,
    val nearbyJob: NearbyJob? = null,
    val trip: Trip? = null,
    val cancellation: BookingCancellation? = null,
    val longWaitInfo: LongWaitInfo? = null,
    val waitState: BookingWaitState? = null,
    /** The changes a prebooking screen applies before formatting the booking. */
    val editableDetails: EditableDetails? = null,
    /** The driver, once one is assigned, and the plate of the vehicle they drive. */
    val driver: Driver? = null,
    val plate: String? = null,
    /** What the passenger tells the driver, sent with the booking. */
    val notes: String? = null,
    /** The tip on the booking, and the receipt once a tip was paid after the ride. */
    val tip: BookingTip? = null,
    val receipt: Receipt? = null,
    /** When the booking was made. */
    val createdAt: ZonedDateTime? = null,
) {

    /** The status and currency the post-trip tip shows. */
    val details: BookingDetails get() = BookingDetails(status?.name, pricing?.currency)

    /** The vehicle the ride was made in, the name the post-trip tip shows. */
    val displayName: String? get() = vehicle?.title

    /** When the ride took place: its pickup time, or for a ride now when it was booked. */
    val date: ZonedDateTime? get() = dateTime ?: createdAt

    /** The scheduled pickup time: dateTime under the name the booking map reads. */
    val pickupTime: ZonedDateTime? get() = dateTime
}
