package yn

import app.booking.offer.OfferViewModelImpl

/**
 * Built by app.di.FeatureProviders over the shared view model it is handed.
 */
class DeliveryOfferAdapter(
    private val offerViewModel: OfferViewModelImpl,
)
