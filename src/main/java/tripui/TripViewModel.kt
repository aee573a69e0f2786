package tripui

import analytics.AnalyticsScreenTracker
import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import navigation.BookingNavigator
import sharetrip.ShareTripUseCase

/**
 * The trip being followed.
 */
class TripViewModel(
    application: Application,
    private val bookingNavigator: BookingNavigator,
    private val shareTripUseCase: ShareTripUseCase,
    private val analyticsScreenTracker: AnalyticsScreenTracker,
) : BaseViewModel(application)
