/*
 * Exposes mapToOfferFareRequestBody as a (DomainBooking) -> FetchFareRequestBody function object,
 * passing the booking through unchanged and returning the mapped body.
 */
package app.di

import com.belronex.core.data.model.fare.FetchFareRequestBody
import com.belronex.core.domain.model.booking.DomainBooking
import mapper.mapToOfferFareRequestBody

object OfferFareRequestMapper : (DomainBooking) -> FetchFareRequestBody {
    override fun invoke(booking: DomainBooking): FetchFareRequestBody = mapToOfferFareRequestBody(booking)
}
