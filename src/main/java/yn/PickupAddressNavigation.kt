package yn

import zn.BookingHost

/**
 * Built by app.di.FeatureProviders with what it holds: the main bottom sheet's move to the offer.
 */
class PickupAddressNavigation(
    private val bookingHost: BookingHost,
) : () -> Unit {
    override fun invoke() = bookingHost.goToOffer()
}
