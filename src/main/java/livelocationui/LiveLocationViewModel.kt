package livelocationui

import analytics.AnalyticsTracker
import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import navigation.LiveLocationNavigator
import sharetrip.ShareTripUseCase

/**
 * The sharing of the live location of a trip.
 */
class LiveLocationViewModel(
    application: Application,
    private val liveLocationNavigator: LiveLocationNavigator,
    private val shareTripUseCase: ShareTripUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(application)
