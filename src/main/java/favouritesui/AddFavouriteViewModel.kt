package favouritesui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of AddFavouriteFlowActivity, the host of the add-favourite flow. The activity component builds it.
 */
class AddFavouriteViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val addFavourite: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
