package yn

import app.prebooking.PrebookingPaymentViewModel

/**
 * Built by app.di.FeatureProviders over the shared view model it is handed.
 */
class PrebookingPaymentAdapter(
    private val prebookingPaymentViewModel: PrebookingPaymentViewModel,
)
