package com.belronex.core.domain.model.booking

import booking.BookingState

/** A fetched booking, or a failure. */
sealed class BookingFetchResult {

    data class Success(val value: BookingState) : BookingFetchResult()

    object Failure : BookingFetchResult()
}
