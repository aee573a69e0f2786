/*
 * Turns a pairing booking into a create request by mapping its pairing code, pickup, payment and
 * price into a CreateUpdateBookingRequestBody, which is wrapped in DomainBookingCreateRequest.
 */
package app.di

import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody
import com.belronex.core.domain.model.booking.DomainBooking
import com.belronex.core.domain.model.booking.DomainBookingCreateRequest
import mapper.mapToBookingLocation
import mapper.mapToBookingRequestPayment
import mapper.mapToMonetaryAmount

object PairingBookingCreateMapper : (DomainBooking, String?) -> DomainBookingCreateRequest {
    /**
     * userPhoneNumber only reaches the payment mapping; destination is always null, and pickup is
     * always mapped with false as its second argument.
     */
    override fun invoke(booking: DomainBooking, userPhoneNumber: String?): DomainBookingCreateRequest =
        DomainBookingCreateRequest(
            CreateUpdateBookingRequestBody(
                pairingCode = booking.pairingCode,
                pickup = mapToBookingLocation(booking.pickup, false),
                payment = mapToBookingRequestPayment(booking.payment, userPhoneNumber),
                price = mapToMonetaryAmount(booking.price),
                destination = null,
            ),
        )
}
