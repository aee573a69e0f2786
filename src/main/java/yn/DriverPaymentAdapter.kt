package yn

import payment.PaymentViewModel

/**
 * Built by app.di.FeatureProviders over the shared view model it is handed.
 */
class DriverPaymentAdapter(
    private val paymentViewModel: PaymentViewModel,
)
