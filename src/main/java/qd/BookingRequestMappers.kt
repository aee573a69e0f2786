package qd

import wd.DomainBooking

/** The standard create request of the booking, as mapper.mapToStandardDomainBookingCreateRequest builds it. */
fun mapToStandardDomainBookingCreateRequest(booking: DomainBooking, userPhoneNumber: String?) =
    mapper.mapToStandardDomainBookingCreateRequest(booking, userPhoneNumber)
