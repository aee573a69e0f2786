package yn

import zn.ActiveBookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class TipSelection(
    private val activeBookingHost: ActiveBookingHost,
)
