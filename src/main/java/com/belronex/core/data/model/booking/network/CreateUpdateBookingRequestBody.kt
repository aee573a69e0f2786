package com.belronex.core.data.model.booking.network

import qe.MonetaryValue

/**
 * The body of a create or update booking request. pairingCode is set for a paired ride only.
 */
data class CreateUpdateBookingRequestBody(
    val pairingCode: String? = null,
    val pickup: BookingLocation?,
    val payment: BookingRequestPayment?,
    val price: MonetaryValue?,
    val destination: BookingLocation?,
)
