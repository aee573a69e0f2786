package favourite.confirm

import android.app.Application
import eh.FavouritesRepositoryImpl
import events.EventChannel
import pj.AnalyticsImpl

/** The add-favourite flow's confirm screen: the new favourite's name and type, saved on the backend. */
class AddFavouriteConfirmViewModel(
    application: Application,
    favouritesRepository: FavouritesRepositoryImpl,
    onDismiss: () -> Unit,
    onFavouriteSaved: () -> Unit,
    eventChannel: EventChannel,
) : ConfirmFavouriteViewModel(application, favouritesRepository, onDismiss, onFavouriteSaved, eventChannel, AnalyticsImpl())
