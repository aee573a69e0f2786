/*
 * Drives the pickup screen: load tracks the view, reloads favourites, starts a cancellable banner
 * job and may launch initial navigation on the main thread. Favourites and banners are fetched on
 * Dispatchers.IO and published through MutableLiveData with postValue. The favourites list is a
 * shared cache guarded by synchronizing on the list itself. refreshFavourites writes that cache
 * and findFavouriteById reads it. The banner and favourite callbacks are built as separate objects
 * that hold this view model and call back into it.
 */
package app.pickup

import actions.AlarmCounterOverrides
import actions.ConfirmBooking
import booking.navigation.GoToAppSettings
import booking.navigation.GoToDelivery
import booking.navigation.GoToLocationSettings
import booking.navigation.GoToPartnerDelivery
import booking.navigation.OnRatingDismissed
import booking.navigation.GoToEditFavouriteAddress
import booking.navigation.GoToFavouriteDestination
import booking.navigation.GoToAddressField
import actions.LockBooking
import actions.MultipleBookingAlarm
import actions.NearbyStands
import actions.OverrideLocationRequest
import actions.OverrideLocationResponse
import activebooking.ActiveBookingSource
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.BannerConfigSource
import banner.DeliveryBannerConfig
import banners.BannerContent
import banners.BannerState
import banners.LocateMeAction
import banners.LocateMeButton
import banners.TextBannerContent
import booking.BookingState
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.trackAsync
import com.belronex.passengerapp.presentation.base.trackEvent
import com.zoomtaxis.passengerapp.R
import event.Event
import utils.safeLet
import confirm.ConfirmResult
import events.EventChannel
import events.EventTracker
import favourites.AddressSuggestion
import favourites.FavouritesSource
import favouritesdata.FavouritesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mappers.addressToUiModel
import navigation.NavigationParams
import navigation.PickupTarget
import pairpay.PairAndPayEligibilitySource
import pickupdata.PickupDataSource
import pickupdata.PickupRepository
import resources.getApplicationString
import result.FetchResult
import ridestatus.RideStatusSource
import session.LoginSession
import suggestions.AddressSuggestionUiModel
import trackingevents.DeliveryBannerShown
import trackingevents.FavouriteTypeSelection
import trackingevents.PairPayBannerShown
import trackingevents.PickupScreenViewed
import usecase.ResultUseCase
import usecase.SourceUseCase

/**
 * ViewModel for the pickup screen.
 * Loads favourite addresses and resolves the delivery, pair-and-pay and rating banners.
 */
class PickupViewModel(
    application: Application,
    pickupRepository: PickupRepository,
    rideStatusSource: RideStatusSource,
    eligibilitySource: PairAndPayEligibilitySource,
    activeBookingSource: ActiveBookingSource,
    favouritesRepository: FavouritesRepository,
    bannerConfig: DeliveryBannerConfig,
    onRatingDismissed: OnRatingDismissed,
    onFavouriteEditRequested: GoToEditFavouriteAddress,
    onFavouriteSelected: GoToFavouriteDestination,
    onAddressFieldChanged: GoToAddressField,
    onDismissRequested: AlarmCounterOverrides,
    onAppSettingsRequested: MultipleBookingAlarm,
    onPairingRequested: LockBooking,
    onDeliveryRequested: ConfirmBooking,
    onPartnerDeliveryRequested: NearbyStands,
    onLocationRequested: OverrideLocationRequest,
    onRatingRequested: OverrideLocationResponse,
    effectDispatcher: EventChannel,
    analytics: Analytics,
) : BaseViewModel(application) {

    /**
     * Each constructor dependency is re-exposed under a narrower use-case interface or function
     * type, so the rest of the class sees only those signatures. The assignments compile because
     * each concrete type implements the declared one.
     */
    val pickupRepository: PickupDataSource = pickupRepository
    val rideStatusSource: ResultUseCase<NavigationParams> = rideStatusSource
    val eligibilitySource: ResultUseCase<Boolean> = eligibilitySource
    val activeBookingSource: SourceUseCase<BookingState> = activeBookingSource
    val favouritesRepository: FavouritesSource = favouritesRepository
    val bannerConfig: BannerConfigSource = bannerConfig
    val onRatingDismissed: suspend () -> Unit = onRatingDismissed
    val onFavouriteEditRequested: (PickupTarget.Address) -> Unit = onFavouriteEditRequested
    val onFavouriteSelected: (DomainFavourite) -> Unit = onFavouriteSelected
    val onAddressFieldChanged: suspend (AddressFieldType) -> Unit = onAddressFieldChanged
    val onDismissRequested: suspend () -> Unit = onDismissRequested
    val onAppSettingsRequested: () -> Unit = onAppSettingsRequested
    val onPairingRequested: suspend () -> Unit = onPairingRequested
    val onDeliveryRequested: suspend () -> Unit = onDeliveryRequested
    val onPartnerDeliveryRequested: (String) -> Unit = onPartnerDeliveryRequested
    val onLocationRequested: suspend () -> Unit = onLocationRequested
    val onRatingRequested: (String) -> Unit = onRatingRequested
    val effectDispatcher: EventChannel = effectDispatcher
    val analytics: Analytics = analytics

    /**
     * Null here, together with pendingNavigation equal to ConfirmResult.Ready, is the only state
     * in which load launches the initial navigation.
     */
    var loginState: LoginSession? = null
    var pendingNavigation: ConfirmResult? = null

    // Job management for async operations
    var bannerJob: Job? = null
    /**
     * Held so that refreshFavourites can cancel an in-flight reload before it starts another;
     * bannerJob plays the same role for load.
     */
    var favouritesJob: Job? = null

    // Cached favorite addresses
    val _favourites = ArrayList<AddressSuggestion>()

    // Event emitted when navigation effects occur
    val stateLiveData = MutableLiveData<Event<PickupNavigation>>()

    // Banner state LiveData
    val headerBannerLive = MutableLiveData<BannerState>()
    /**
     * Posted with null to hide the delivery banner when the navigation params fail to load.
     */
    val bannerLive = MutableLiveData<LocateMeAction?>()
    /**
     * Null when the user is not eligible or when eligibility could not be fetched.
     */
    val pairPayBannerLive = MutableLiveData<LocateMeAction?>()
    /**
     * Holds the favourites mapped to UI models; it is left unchanged when a reload fails.
     */
    val otherBannersLive = MutableLiveData<List<AddressSuggestionUiModel>?>()

    /**
     * Hands the active booking and its date to the rating banner callback when both are present.
     */
    suspend fun resolveRatingBannerIfNecessary(): Any? {
        // A failed fetch becomes a null booking rather than an error, so the result below is
        // computed from nulls.
        val booking = when (val result = activeBookingSource.execute()) {
            is FetchResult.Success -> result.value
            is FetchResult.Failure -> null
        }
        // The safe call makes the date null whenever the booking is null; the value returned is
        // whatever safeLet produces.
        return safeLet(booking, booking?.dateTime, RatingBannerBlock(this))
    }

    /**
     * Posts the delivery banner, or null when the navigation params cannot be fetched.
     */
    suspend fun resolveDeliveryBanner() {
        // On failure the banner is cleared and the function returns before any tracking or button
        // work.
        val navParams = when (val result = rideStatusSource.execute()) {
            is FetchResult.Success -> result.value
            is FetchResult.Failure -> {
                bannerLive.postValue(null)
                return
            }
        }
        // Built once and reused: it is shown alone as the icon banner and is also handed to the
        // text-banner click handler.
        val deliveryButton = LocateMeButton(
            contentDescription = getApplicationString(R.string.delivery_banner_label_accessibility),
            icon = R.drawable.ic_shopping_bag,
        )
        val ret = when (navParams) {
            is NavigationParams.Rating -> {
                trackAsync(effectDispatcher, DeliveryBannerShown)
                val label = navParams.delivery.label
                // Example: a label of "Groceries" gives text "Groceries", while null, "" or "  "
                // gives null and so the plain icon.
                val text = if (label != null && !label.isBlank()) label else null
                // A non-blank label turns the plain icon into a text banner
                val content: BannerContent = if (text != null) {
                    TextBannerContent(
                        getApplicationString(R.string.delivery_banner_label_accessibility),
                        text,
                        DeliveryBannerTextClick(this, deliveryButton, navParams),
                    )
                } else {
                    deliveryButton
                }
                // The boolean is true exactly when text is non-null, since both checks reject null
                // and blank labels.
                LocateMeAction(
                    content,
                    !navParams.delivery.label.isNullOrBlank(),
                    DeliveryBannerClick(this, navParams),
                )
            }

            is NavigationParams.Delivery -> {
                // This branch tracks its own event and always shows the icon button with a
                // delivery-request click.
                trackAsync(effectDispatcher, FavouriteTypeSelection)
                LocateMeAction(
                    content = deliveryButton,
                    onClick = DeliveryRequestBannerClick(this),
                )
            }
        }
        // postValue can be called from any thread, unlike setValue, which matters because this
        // work runs on IO dispatchers.
        bannerLive.postValue(ret)
    }

    /**
     * Posts the pair-and-pay banner when the user is eligible, otherwise null.
     */
    suspend fun resolvePairPayBanner() {
        // The safe cast and the == true check treat a failure, a non-Success result and a false
        // value alike as not eligible.
        val isEligible = (eligibilitySource.execute() as? FetchResult.Success<Boolean>)?.value == true
        val ret = if (isEligible) {
            // The shown event is tracked only when the banner is actually offered.
            trackAsync(effectDispatcher, PairPayBannerShown)
            LocateMeAction(
                content = LocateMeButton(
                    contentDescription = getApplicationString(R.string.pair_pay_banner_label_accessibility),
                    icon = R.drawable.ic_map,
                ),
                onClick = PairPayBannerClick(this),
            )
        } else {
            null
        }
        pairPayBannerLive.postValue(ret)
    }

    /**
     * Finds a favorite address by its ID.
     * @param id The favorite ID
     * @return The matching address suggestion or null
     */
    fun findFavouriteById(id: String): AddressSuggestion? {
        // Locks the same list that refreshFavourites clears and refills on an IO thread, so a
        // lookup never sees it half rebuilt. It returns the first item with a matching id, or
        // null.
        return synchronized(_favourites) { _favourites.find { it.id == id } }
    }

    /**
     * Runs the dismiss action in the background.
     */
    override fun requestDismiss() {
        // viewModelScope is cancelled when the view model is cleared, which also cancels a dismiss
        // still in progress.
        viewModelScope.launch(Dispatchers.IO) {
            onDismissRequested()
        }
    }

    /**
     * Reloads favorite addresses and publishes their UI models.
     */
    fun refreshFavourites() {
        // Cancelling first means only the latest reload can replace the cache and post UI models.
        favouritesJob?.cancel()
        favouritesJob = viewModelScope.launch(Dispatchers.IO) {
            // Only a Success updates state; any other result leaves both the cache and
            // otherBannersLive as they were.
            when (val result = favouritesRepository.getFavourites(true, "")) {
                is FetchResult.Success -> {
                    // clear and addAll run under one lock, so readers see either the old list or
                    // the new one and never an empty gap.
                    synchronized(_favourites) {
                        _favourites.clear()
                        _favourites.addAll(result.value.items)
                    }
                    // Items for which addressToUiModel returns null are dropped, so the UI list
                    // can be shorter than the cache.
                    val uiModels = result.value.items.mapNotNull {
                        addressToUiModel(
                            getApplication<Application>(),
                            it,
                            FavouriteSelectCallback(this@PickupViewModel),
                            FavouriteEditCallback(this@PickupViewModel),
                            FavouriteDeleteCallback(this@PickupViewModel),
                        )
                    }
                    otherBannersLive.postValue(uiModels)
                }

                else -> {}
            }
        }
    }

    /**
     * Tracks the screen, refreshes favorites and starts resolving the banners.
     */
    fun load() {
        trackAsync(effectDispatcher, PickupScreenViewed)
        refreshFavourites()
        // Cancelling the previous banner job stops two banner resolutions from racing to post
        // their values when load is called again.
        bannerJob?.cancel()
        bannerJob = viewModelScope.launch(Dispatchers.IO, block = LoadBannersBlock(this))
        if (loginState == null && pendingNavigation == ConfirmResult.Ready) {
            // Launched on Dispatchers.Main rather than IO, unlike the other work started here.
            viewModelScope.launch(Dispatchers.Main, block = InitialNavigationBlock(this))
        }
    }
}
