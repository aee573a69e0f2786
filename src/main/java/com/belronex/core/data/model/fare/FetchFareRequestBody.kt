package com.belronex.core.data.model.fare

import com.belronex.core.data.model.booking.network.BookingLocation

/**
 * The body of a fare request: the route, or the pickup and pairing code of a paired ride.
 */
data class FetchFareRequestBody(
    val pickup: BookingLocation?,
    val destination: BookingLocation? = null,
    val pairingCode: String? = null,
)
