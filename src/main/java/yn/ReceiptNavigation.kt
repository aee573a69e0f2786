package yn

import zn.ActiveBookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class ReceiptNavigation(
    private val activeBookingHost: ActiveBookingHost,
)
