/*
 * Backs the side menu: it builds the menu's entries, the header and the menu button, and publishes
 * them through LiveData and a StateFlow for the UI to observe. reloadMenuItems rebuilds the shared
 * entry list on an IO coroutine: it cancels and awaits the previous load, clears the list, then
 * appends the coupons, drive-with-us, tips and fixed entries in that order, and attaches a
 * ReloadCompletionHandler to the job. refresh runs fetchUserProfile, which replaces the header
 * once the profile loads. The tap handlers are small classes holding this view model, and they
 * reach the navigator, tracker, dialog state and event stream through its public fields.
 */
package menu

import account.UserAccountRepository
import account.displayName
import analytics.EventChannel
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import component.ComponentModel
import coupons.CouponsUseCase
import event.Event
import icon.IconAction
import items.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livelocation.LiveLocationMode
import menuitems.MenuItemsProvider
import repository.PickupLocationRepository
import result.FetchResult
import strings.getString
import text.normalize
import tracking.TrackingEvent
import ui.ActionButton
import ui.LocateMeAction
import ui.LocateMeButton
import ui.SearchHeaderState

class MenuViewModel(
    application: Application,
    val navigator: MenuItemsProvider,
    val profileRepository: UserAccountRepository,
    val analyticsTracker: EventChannel,
    val couponsUseCase: CouponsUseCase,
    val toggleRepository: PickupLocationRepository,
) : BaseViewModel(application) {

    // items
    val menuItemList: ArrayList<MenuItem> = arrayListOf()
    val menuItemsLiveData: MutableLiveData<List<MenuItem>> = MutableLiveData()
    /**
     * Holds the latest reload job, so the next reload can cancel it and wait for it before it
     * touches the list.
     */
    private var loadJob: Job? = null

    val dialogVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The badge state of the menu button; refreshTrigger observes it, and reloadMenuItems reads
     * its current value or uses a default ActionButton when it is unset.
     */
    val userStateLiveData: MutableLiveData<ActionButton> = MutableLiveData()

    val toolbarLiveData: MutableLiveData<SearchHeaderState> =
        MutableLiveData<SearchHeaderState>().apply {
            // Set with value rather than postValue, so the back-arrow header, which has no title
            // yet, is present as soon as the view model exists. Inside apply, this is the
            // LiveData, so the view model is named as this@MenuViewModel.
            value = SearchHeaderState(
                networkAction = IconAction(
                    icon = R.drawable.ic_arrow_left,
                    onClick = BackClickAction(this@MenuViewModel),
                ),
            )
        }

    /**
     * A MediatorLiveData watches its sources only while it has an active observer, so
     * UserStateObserverLambda runs only while the UI observes refreshTrigger.
     */
    val refreshTrigger = MediatorLiveData<Unit>().apply {
        addSource(userStateLiveData, UserStateObserverLambda(this@MenuViewModel))
    }
    /**
     * The menu button's content, click and badge, posted by reloadMenuItems.
     */
    val accessibilityLiveData: MutableLiveData<LocateMeAction> = MutableLiveData()
    /**
     * One-off navigation events wrapped in Event; goToMenu and CouponsClickLambda post here.
     */
    val navigationEventLiveData: MutableLiveData<Event<MenuEventMarker>> = MutableLiveData()

    /**
     * Whether the live-location dialog is shown; it starts hidden and ShowLiveLocationDialogLambda
     * sets it to true.
     */
    val dialogState = MutableStateFlow(LiveLocationSharingState(false))

    // What the booking activity draws as the side menu.
    val menuComponentModel: ComponentModel = MenuComponentModel(this)

    /**
     * Appends the coupons entry every time; a failed fetch counts as false for old, so the entry
     * still appears.
     */
    private suspend fun initCouponsMenuItem() {
        val old: Boolean = when (val result = couponsUseCase.execute()) {
            is FetchResult.Success -> result.value
            is FetchResult.Failure -> false
        }
        val labelText = getString(R.string.menu_screen_button_promo_codes)
            .normalize()
        menuItemList += MenuItem(
            icon = IconAction(R.drawable.ic_menu_promo),
            title = labelText,
            old = old,
            onClick = CouponsClickLambda(this)
        )
    }

    /**
     * The tips entry is always appended, and the toggle only sets old to its inverse, so enabled
     * tips give old = false.
     */
    private suspend fun initTipsMenuItem() {
        val isTipsEnabled = toggleRepository.isTipsEnabled()
        menuItemList += MenuItem(
            icon = IconAction(R.drawable.ic_menu_tips),
            title = getString(R.string.menu_screen_button_tip).normalize(),
            old = !isTipsEnabled,
            onClick = TipsClickLambda(this),
        )
    }

    /**
     * The drive-with-us entry appears only when the fetch succeeds, and the fetched value becomes
     * the click's url; on failure the menu has no such entry.
     */
    private suspend fun initDriveWithUsMenuItem() {
        val result = toggleRepository.fetchDriveWithUs()
        if (result is FetchResult.Success) {
            menuItemList += MenuItem(
                icon = IconAction(R.drawable.ic_drive_with_us),
                title = getString(R.string.menu_screen_button_drive_with_us).normalize(),
                onClick = DriveWithUsClickAction(viewModel = this, url = result.value),
            )
        }
    }

    /**
     * On success, posts a header titled with the name's display form, under the profile subtitle,
     * with UserProfileItemClick on its arrow; on failure the current header stays.
     */
    suspend fun fetchUserProfile(forceReload: Boolean) {
        when (val result = profileRepository.fetchProfile(forceReload)) {
            is FetchResult.Success -> {
                val profile = result.value
                val title = profile.name.displayName()
                val subtitle = getString(R.string.menu_screen_button_profile)

                // postValue is used because refresh runs this on Dispatchers.IO, where setting
                // value directly is not allowed.
                toolbarLiveData.postValue(
                    SearchHeaderState(
                        title = title,
                        subtitle = subtitle,
                        networkAction = IconAction(
                            icon = R.drawable.ic_arrow_left,
                            onClick = UserProfileItemClick(this@MenuViewModel),
                        ),
                    ),
                )
            }

            is FetchResult.Failure -> Unit
        }
    }

    /**
     * Posts GoToMenuEvent right away, without waiting for the tracking send on the IO coroutine.
     */
    fun goToMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsTracker.send(TrackingEvent.GoToMenu)
        }
        navigationEventLiveData.postValue(Event(GoToMenuEvent))
    }

    /**
     * Publishes the menu button first, using the badge from the user state as it is now, then
     * starts the list rebuild.
     */
    fun reloadMenuItems() {
        accessibilityLiveData.postValue(
            LocateMeAction(
                content = LocateMeButton(
                    contentDescription = getString(R.string.menu_button_accessibility),
                    icon = R.drawable.ic_menu,
                ),
                onClick = this@MenuViewModel::goToMenu,
                badge = userStateLiveData.value ?: ActionButton(),
            ),
        )

        // Items are appended in launch order: coupons, drive with us, then tips. Clearing first
        // stops a reload from doubling the list; it waits for the previous load to end, so that
        // one appends nothing after it.
        val previousJob = loadJob

        // The new job is stored at once, so a reload that follows cancels this one rather than the
        // one before it.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            previousJob?.cancelAndJoin()
            menuItemList.clear()
            initCouponsMenuItem()
            initDriveWithUsMenuItem()
            initTipsMenuItem()
            initFlowMenuItems()
        }.apply {
            // The handler runs when the job ends in any way: finished, failed or cancelled.
            invokeOnCompletion(ReloadCompletionHandler(this@MenuViewModel))
        }
    }

    /** Whether the side menu is open: the menu button opens it, its back arrow closes it. */
    val isOpen: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun requestDismiss() {
        isOpen.postValue(false)
    }

    // The entries of the flows that only the menu opens, of the support line and of live location.
    private fun initFlowMenuItems() {
        // Shared builder for the fixed entries: it resolves and normalizes the title string and
        // wraps the drawable in an IconAction.
        fun entry(icon: Int, title: Int, onClick: () -> Unit) =
            MenuItem(icon = IconAction(icon), title = getString(title).normalize(), onClick = onClick)
        menuItemList += entry(R.drawable.ic_calendar, R.string.menu_screen_button_history) { navigator.startHistory() }
        menuItemList += entry(R.drawable.ic_payment_method, R.string.menu_screen_button_payment_methods) { navigator.startPaymentMethods() }
        menuItemList += entry(R.drawable.ic_favourites, R.string.menu_screen_button_favourites) { navigator.startFavourites() }
        // The live-location entry does not navigate; it opens the dialog through dialogState.
        menuItemList += entry(R.drawable.ic_map, R.string.menu_screen_button_live_location, ShowLiveLocationDialogLambda(this))
        menuItemList += entry(R.drawable.ic_menu_settings, R.string.menu_screen_button_settings) { navigator.startSettings() }
        menuItemList += entry(R.drawable.ic_menu_questions, R.string.menu_screen_button_questions) { navigator.startQuestions() }
        // The call entry also sends a tracking event, through CallMenuItemClickLambda.
        menuItemList += entry(R.drawable.ic_menu_call, R.string.menu_screen_button_call_support, CallMenuItemClickLambda(this))
        menuItemList += entry(R.drawable.ic_menu_about, R.string.menu_screen_button_about) { navigator.startAbout() }
    }

    /** The live-location dialog's choice: kept on the device, then the dialog closes. */
    fun onLiveLocationModeChosen(mode: LiveLocationMode) {
        navigator.liveLocationStore.setMode(mode)
        LiveLocationDialogReference(this)(false)
    }

    /**
     * Refreshes only the header, without forcing a profile reload; the entries are rebuilt only by
     * reloadMenuItems.
     */
    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchUserProfile(forceReload = false)
        }
    }
}
