package rating

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of the ride rating (ElnoViaRatingFragment).
 */
class RideTrackingRatingViewModel(
    application: Application,
) : BaseViewModel(application)
