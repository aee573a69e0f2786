package com.belronex.core.domain.model.booking

import com.belronex.core.data.model.booking.network.CreateUpdateBookingRequestBody

/**
 * A request to create a booking, carrying the body that is sent.
 */
data class DomainBookingCreateRequest(val body: CreateUpdateBookingRequestBody)
