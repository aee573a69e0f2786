package yn

import pairing.finalization.PairingFinalizationViewModelImpl

/**
 * Built by app.di.FeatureProviders over the shared view model it is handed.
 */
class RatingPairingAdapter(
    private val pairingFinalizationViewModel: PairingFinalizationViewModelImpl,
)
