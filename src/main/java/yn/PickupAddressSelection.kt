package yn

import zn.BookingHost

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class PickupAddressSelection(
    private val bookingHost: BookingHost,
)
