/*
 * Exposes booking-request mapping as a function value: invoke passes the booking and optional
 * pickup time unchanged to mapToStandardDomainBookingCreateRequest.
 */
package app.di

import qd.mapToStandardDomainBookingCreateRequest
import wd.DomainBooking

object BookingRequestMapper : (DomainBooking, String?) -> Any? {
	override fun invoke(
		booking: DomainBooking,
		pickupTimeMin: String?
	) = mapToStandardDomainBookingCreateRequest(
		booking,
		pickupTimeMin
	)
}
