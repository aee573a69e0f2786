package yn

import zn.BookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class NotificationNavigation(
    private val bookingHost: BookingHost,
)
