package com.belronex.core.data.model.booking.network

import com.belronex.core.domain.model.address.DomainAddress

/**
 * A pickup or destination as a request carries it.
 */
data class BookingLocation(
    val address: DomainAddress,
    val isDestination: Boolean,
)
