package profileui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of ProfileActivity, the host of the profile flow. The activity component builds it.
 */
class ProfileViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val openProfile: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
