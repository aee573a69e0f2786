package notificationui

import analytics.AnalyticsTracker
import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import navigation.DeliveryNavigator
import sharetrip.ShareTripUseCase

/**
 * The notifications of a trip.
 */
class NotificationViewModel(
    application: Application,
    private val deliveryNavigator: DeliveryNavigator,
    private val shareTripUseCase: ShareTripUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(application)
