package providers

import app.booking.offer.OfferViewModelImpl

/**
 * What app.di.FeatureModuleProviders hands the view model it builds.
 */
class TripOverviewOfferProvider(
    private val offerViewModel: OfferViewModelImpl,
)
