package com.belronex.core.data.model.booking.network

import qe.MonetaryValue

/**
 * The body of a create or update booking request. pairingCode is set for a paired ride only; an
 * update of a prebooking also sends its stops, pickup time (ISO-8601), vehicle and flight.
 */
data class CreateUpdateBookingRequestBody(
    val pairingCode: String? = null,
    val pickup: BookingLocation?,
    val payment: BookingRequestPayment?,
    val price: MonetaryValue?,
    val destination: BookingLocation?,
    val stops: List<com.belronex.core.domain.model.address.DomainAddress>? = null,
    val dateTime: String? = null,
    val vehicle: wd.FleetOffer? = null,
    val flightInfo: FlightInfoBody? = null,
)

/** A prebooking's flight as a request carries it: its number and arrival (ISO-8601). */
data class FlightInfoBody(val flightNumber: String?, val arrivalTime: String?)
