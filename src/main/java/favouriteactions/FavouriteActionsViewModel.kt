package favouriteactions

import analytics.AnalyticsTracker
import android.app.Application
import booking.navigation.GoToEditFavourite
import booking.navigation.OnFavouriteActionsDismissed
import com.belronex.passengerapp.presentation.base.BaseViewModel
import favourites.FavouritesUseCase

/**
 * The actions offered on a favourite place.
 */
class FavouriteActionsViewModel(
    application: Application,
    private val onFavouriteActionsDismissed: OnFavouriteActionsDismissed,
    private val goToEditFavourite: GoToEditFavourite,
    private val favouritesUseCase: FavouritesUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel(application)
