package cp

import android.app.Application
import androidx.lifecycle.ViewModel
import kh.DriverRepository
import qg.AnalyticsTracker
import yk.SessionStore
import yn.NotificationDismissal
import yn.NotificationNavigation

/**
 * Built by app.di.FeatureProviders.
 */
class NotificationViewModel(
    private val application: Application,
    private val notificationNavigation: NotificationNavigation,
    private val notificationDismissal: NotificationDismissal,
    private val driverRepository: DriverRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStore: SessionStore,
) : ViewModel()
