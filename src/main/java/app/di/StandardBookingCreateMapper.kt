/*
 * Function-object wrapper over mapToStandardDomainBookingCreateRequest that passes the booking and
 * optional phone number through and returns the request it builds.
 */
package app.di

import com.belronex.core.domain.model.booking.DomainBooking
import com.belronex.core.domain.model.booking.DomainBookingCreateRequest
import mapper.mapToStandardDomainBookingCreateRequest

object StandardBookingCreateMapper : (DomainBooking, String?) -> DomainBookingCreateRequest {
    override fun invoke(booking: DomainBooking, userPhoneNumber: String?): DomainBookingCreateRequest =
        mapToStandardDomainBookingCreateRequest(booking, userPhoneNumber)
}
