package yn

import zn.ActiveBookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class TipNavigation(
    private val activeBookingHost: ActiveBookingHost,
)
