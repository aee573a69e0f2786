package com.belronex.core.data.model.booking.network

import qe.MonetaryValue

/**
 * The body of a create or update booking request. pairingCode is set for a paired ride only; a
 * booking from the offer and an update of a prebooking also send stops, pickup time (ISO-8601),
 * vehicle and flight, the offer also the driver notes and whether a duplicate prebooking is meant.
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
    val notes: String? = null,
    val acknowledgeDuplicate: Boolean? = null,
)

/** A prebooking's flight as a request carries it: its number and arrival (ISO-8601). */
data class FlightInfoBody(val flightNumber: String?, val arrivalTime: String?)
