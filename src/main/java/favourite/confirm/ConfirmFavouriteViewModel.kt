/*
 * Holds the confirm-favourite screen's state as LiveData, which setFavourite fills from a
 * favourite type and address. It also exposes the repository, event channel, analytics and two
 * callbacks that SaveFavouriteAction and the dialog actions use directly. setFavourite must run
 * before a save, because favouriteType and address stay null until then. Dismissal goes out
 * through onDismiss, and retry sends a RefreshEvent on eventChannel.
 */
package favourite.confirm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bc.RefreshEvent
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import cz.SaveFavouriteError
import eh.FavouritesRepository
import eh.FavouritesRepositoryImpl
import strings.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pj.Analytics
import pj.AnalyticsImpl
import events.EventChannel
import event.Event

abstract class ConfirmFavouriteViewModel(
    application: Application,
    favouritesRepository: FavouritesRepositoryImpl,
    val onDismiss: () -> Unit,
    val onFavouriteSaved: () -> Unit,
    eventChannel: EventChannel,
    analytics: AnalyticsImpl
) : BaseViewModel(application) {
    val favouritesRepository: FavouritesRepository = favouritesRepository
    public val eventChannel: EventChannel = eventChannel
    public val analytics: Analytics = analytics

    @JvmField
    public val titleLiveData: MutableLiveData<String?> = MutableLiveData()

    @JvmField
    public val descriptionLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Display name prefilled for the favourite type.
     */
    @JvmField
    public val displayNameLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Error message for the favourite name.
     */
    @JvmField
    public val nameErrorLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Starts false, and setFavourite resets it to false.
     */
    @JvmField
    public val isSavingLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Starts false. setFavourite posts true, and SaveFavouriteAction posts false when a save
     * begins and true again when payment is required or the save fails.
     */
    @JvmField
    public val isLoadingLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * True only when setFavourite received DomainFavouriteType.CUSTOM.
     */
    @JvmField
    public val isCustomLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)

    val errorLiveData: MutableLiveData<Event<SaveFavouriteError?>?> = MutableLiveData()

    /**
     * Null until setFavourite runs; that method sets it together with address.
     */
    @JvmField
    var favouriteType: DomainFavouriteType? = null

    @JvmField
    var address: DomainAddress? = null

    override fun requestDismiss() {
        onDismiss.invoke()
    }

    /**
     * Every value goes out with postValue, so observers see it later on the main thread, not
     * during this call. Posting loading true and saving false resets the state left by any earlier
     * save attempt.
     */
    public fun setFavourite(type: DomainFavouriteType, address: DomainAddress) {
        this.favouriteType = type
        this.address = address
        updateVisibility(0)
        isLoadingLiveData.postValue(true)
        isSavingLiveData.postValue(false)
        isCustomLiveData.postValue(favouriteType === DomainFavouriteType.CUSTOM)
        // The error text is formatted with FAVOURITE_NAME_MAX_LENGTH, so the string receives "30"
        // as its argument. It is posted up front, whatever the current name is.
        nameErrorLiveData.postValue(
            StringResources.getString(
                this,
                R.string.favourite_detail_screen_name_error, FAVOURITE_NAME_MAX_LENGTH.toString()
            )
        )
        titleLiveData.postValue(
            when (type) {
                DomainFavouriteType.HOME -> StringResources.getString(
                    this,
                    R.string.favourite_add_screen_title_home
                )

                DomainFavouriteType.WORK -> StringResources.getString(
                    this,
                    R.string.favourite_add_screen_title_work
                )

                DomainFavouriteType.CUSTOM -> StringResources.getString(
                    this,
                    R.string.favourite_add_screen_title_custom
                )
            }
        )
        descriptionLiveData.postValue(address.description)
        displayNameLiveData.postValue(
            when (type) {
                DomainFavouriteType.HOME -> StringResources.getString(
                    this,
                    R.string.favourite_display_name_home
                )

                DomainFavouriteType.WORK -> StringResources.getString(
                    this,
                    R.string.favourite_display_name_work
                )

                // CUSTOM gets an empty display name, while HOME and WORK get a prefilled string
                // resource.
                DomainFavouriteType.CUSTOM -> ""
            }
        )
    }

    public override fun onRetry() {
        // The send runs on the IO dispatcher inside viewModelScope, so it is cancelled if the view
        // model is cleared before it runs.
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(RefreshEvent)
        }
    }

    companion object {
        /**
         * Used only as the argument of the name error message.
         */
        private const val FAVOURITE_NAME_MAX_LENGTH: Int = 30
    }
}
