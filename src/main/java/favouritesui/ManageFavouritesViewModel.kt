package favouritesui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of ManageFavouritesFlowActivity, the host of the manage-favourites flow. The activity component builds it.
 */
class ManageFavouritesViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val manageFavourites: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
