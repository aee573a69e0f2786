package providers

import hosts.ActiveBookingHost

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class OfferPaymentBookingProvider(
    private val activeBookingHost: ActiveBookingHost,
)
