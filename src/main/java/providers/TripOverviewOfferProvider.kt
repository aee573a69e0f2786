package providers

import app.booking.offer.OfferViewModelImpl

/**
 * What app.di.FeatureModuleProviders hands the view model it builds; the screen that reads it is not in the tree yet.
 */
class TripOverviewOfferProvider(
    private val offerViewModel: OfferViewModelImpl,
)
