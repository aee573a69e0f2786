package yn

import zn.BookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class PrebookingSummaryDismissal(
    private val bookingHost: BookingHost,
)
