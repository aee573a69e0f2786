package com.belronex.core.domain.model.booking

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.monetary.DomainMonetaryAmount
import payment.BookingPaymentMethod

/**
 * A booking as the create and fare requests are mapped from: its pickup and destination, how it
 * is paid, its price and, for a paired ride, the pairing code.
 */
data class DomainBooking(
    val pairingCode: String? = null,
    val pickup: DomainAddress? = null,
    val destination: DomainAddress? = null,
    val payment: BookingPaymentMethod? = null,
    val price: DomainMonetaryAmount? = null,
)
