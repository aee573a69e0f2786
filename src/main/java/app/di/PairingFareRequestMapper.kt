/*
 * Builds a fare request for a pairing booking from its pairing code and mapped pickup, or returns
 * null when either is missing.
 */
package app.di

import com.belronex.core.data.model.fare.FetchFareRequestBody
import com.belronex.core.domain.model.booking.DomainBooking
import mapper.mapToBookingLocation

object PairingFareRequestMapper : (DomainBooking) -> FetchFareRequestBody? {
    override fun invoke(booking: DomainBooking): FetchFareRequestBody? {
        // Read into a local so the null check below can smart-cast it to non-null when building
        // the body.
        val pairingCode = booking.pairingCode
        val pickup = mapToBookingLocation(booking.pickup, false)
        // A pairing fare request needs both the code and the pickup location.
        return if (pairingCode != null && pickup != null) {
            FetchFareRequestBody(
                pickup = pickup,
                pairingCode = pairingCode,
            )
        } else {
            null
        }
    }
}
