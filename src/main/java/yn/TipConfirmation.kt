package yn

import zn.ActiveBookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class TipConfirmation(
    private val activeBookingHost: ActiveBookingHost,
)
