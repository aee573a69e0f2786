package modules

import analytics.AnalyticsTracker
import android.app.Application
import booking.navigation.EmptyPlaceholder
import navigation.DeliveryNavigator
import notificationui.NotificationViewModel
import sharetrip.ShareTripUseCase

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object NotificationProviders {
    @JvmStatic
    fun createNotificationViewModel(
        module: EmptyPlaceholder,
        application: Application,
        deliveryNavigator: DeliveryNavigator,
        shareTripUseCase: ShareTripUseCase,
        analyticsTracker: AnalyticsTracker,
    ): NotificationViewModel = NotificationViewModel(application, deliveryNavigator, shareTripUseCase, analyticsTracker)
}
