package com.belronex.core.domain.model.booking

/**
 * The price breakdown of a booking, which the fees tooltip shows.
 */
class DomainBookingPricing
