package cardui

import analytics.AnalyticsTracker
import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import paymentsnavigation.PaymentMethodsNavigator
import sharetrip.ShareTripUseCase

/**
 * The card of the trip, with its payment methods.
 */
class CardViewModel(
    application: Application,
    private val paymentMethodsNavigator: PaymentMethodsNavigator,
    private val shareTripUseCase: ShareTripUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(application)
