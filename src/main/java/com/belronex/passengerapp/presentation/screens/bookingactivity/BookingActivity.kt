package com.belronex.passengerapp.presentation.screens.bookingactivity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityBookingBinding
import app.booking.BookingMarkerClickListener
import app.booking.BookingViewRunnable
import app.booking.BottomSheetPeekRunnable
import app.booking.LocationDisabledActionRef
import app.booking.MapReadyHandler
import app.booking.MissingLocationPermissionRef
import app.markers.HeadingInfo
import booking.BookingViewModel
import bottomsheet.BottomSheetState
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.belronex.passengerapp.presentation.screens.models.map.MapMarkerOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerController
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerGoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.zoomtaxis.passengerapp.R
import geo.Coordinates
import kotlinx.coroutines.launch
import locationstatus.LocationStatus
import mapmodel.MapState
import menu.GoToMenuEvent
import menu.MenuViewModel
import ui.ActionButton

/**
 * The booking screen. The activity component injects its view model and the side menu's view
 * model; it shows its layout (activity_booking): the map (asked for once at start, drawn from the
 * view model's map state, camera updates and nearby drivers), the pickup card and the buttons over
 * it, the sheet with the booking graph, and the side menu over all of it.
 */
class BookingActivity : BaseBookingActivity<BookingViewModel>() {

    lateinit var menuViewModel: MenuViewModel

    /** The pickup's banners (Pair & Pay's). */
    lateinit var pickupViewModel: app.pickup.PickupViewModel

    // The map's parts, stored when the consumer SDK hands the map over.
    var consumerController: ConsumerController? = null
    var consumerGoogleMap: ConsumerGoogleMap? = null
    var map: GoogleMap? = null
    val mapElements = MapElements()
    val driverMarkerFactory = DriverMarkerFactory()
    var driverMarkerOptions: MarkerOptions? = null

    /** What the map state last drew (markers and route), and the nearby drivers' markers. */
    private val stateMarkers = mutableListOf<Marker>()
    private val routeLines = mutableListOf<Polyline>()
    private val driverMarkers = mutableListOf<Marker>()
    private var lastMapState: MapState? = null

    /** The location status shown last: the snackbar manager holds a snackbar waiting its turn only weakly. */
    private var locationStatusSnackbar: Snackbar? = null

    lateinit var binding: ActivityBookingBinding

    /** The side menu, over the whole screen while it is open. */
    private val menuView by lazy { ComposeView(this) }

    val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.bottomSheet)

    /** The sheet's navigation: the booking graph, with the ride tracking graph inside it. */
    val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host) as? NavHostFragment)?.navController

    /** The screen shown in the bottom sheet: the current destination of its navigation host. */
    fun currentFragment(): BaseViewModelFragment<*>? =
        supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseViewModelFragment<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking)
        navController?.setGraph(R.navigation.nav_graph_booking)
        // The side menu is drawn over the map.
        addContentView(menuView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        observeMap()
        observePickup()
        observeMenu()
        navController?.addOnDestinationChangedListener(app.booking.NavigationDestinationListener(this))
        // Each screen shown in the sheet sets the sheet's peek height and its background.
        supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)?.childFragmentManager
            ?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is BaseViewModelFragment<*>) v.post(BottomSheetPeekRunnable(this@BookingActivity, f, v))
                    v.post(BookingViewRunnable(this@BookingActivity, 1))
                }
            }, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        menuViewModel.refresh()
    }

    private fun observeMap() {
        viewModel.mapInitRequests.observe(this, MapReadyHandler(this))
        viewModel.cameraUpdates.observe(this) { event ->
            event.getContentIfNotHandled()?.settings?.cameraTarget?.let { moveCameraTo(it, true) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.mapStateFlow.collect { drawMapState(it) } }
        }
        viewModel.selraDex.observe(this) { event -> event.getContentIfNotHandled()?.let { drawDrivers(it) } }
        viewModel.locateMeButton.observe(this) { button ->
            binding.locationButton.show(button != null) { button?.let { MapRoundButton(it) } }
        }
        viewModel.mapFocusState.observe(this) { action ->
            binding.backButton.show(action != null) { action?.let { MapActionButton(it) } }
            binding.menuButton.visibility = if (action == null) View.VISIBLE else View.GONE
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bottomSheetState.collect { state ->
                    binding.bottomSheet.visibility = if (state == BottomSheetState.HIDDEN) View.GONE else View.VISIBLE
                }
            }
        }
        viewModel.locationStatusEvents.observe(this) { event -> event.getContentIfNotHandled()?.let { showLocationStatus(it) } }
    }

    private fun observePickup() {
        viewModel.pickupCard.observe(this) { card -> binding.pickupPin.show(true) { PickupCard(card) } }
        viewModel.pickupUpdatedEvents.observe(this) { event ->
            if (event.getContentIfNotHandled()?.showDrivers == true) viewModel.startSelraDexPickup()
        }
        viewModel.pickupSearchEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { navController?.navigate(R.id.nav_graph_booking_pickup_search) }
        }
        pickupViewModel.pairPayBannerLive.observe(this) { action ->
            binding.pairingButton.show(action != null) { action?.let { MapActionButton(it) } }
        }
        pickupViewModel.stateLiveData.observe(this) { event ->
            (event.getContentIfNotHandled() as? app.pickup.PickupNavigation.DeleteFavourite)?.let {
                navController?.navigate(R.id.nav_graph_booking_edit_favourite, androidx.core.os.bundleOf("favourite" to it.favourite, "delete" to true))
            }
        }
        pickupViewModel.load()
    }

    private fun observeMenu() {
        menuViewModel.accessibilityLiveData.observe(this) { action -> binding.menuButton.show(true) { MenuButton(action) } }
        // The menu is drawn again whenever it opens or closes, or its header, entries or dialog change.
        val drawMenu = { menuView.show(true) { BookingActivityMenuContent(this@BookingActivity)() } }
        menuViewModel.isOpen.observe(this) { drawMenu() }
        menuViewModel.toolbarLiveData.observe(this) { drawMenu() }
        menuViewModel.menuItemsLiveData.observe(this) { drawMenu() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { menuViewModel.dialogState.collect { drawMenu() } }
        }
        menuViewModel.refreshTrigger.observe(this) { menuViewModel.reloadMenuItems() }
        menuViewModel.navigationEventLiveData.observe(this) { event ->
            if (event.getContentIfNotHandled() == GoToMenuEvent) {
                menuViewModel.isOpen.value = true
                menuViewModel.reloadMenuItems()
            }
        }
        viewModel.menuButtonState.observe(this) { state ->
            menuViewModel.userStateLiveData.value = ActionButton(isVisible = state.badge != null, text = state.badge)
        }
        // The back key closes the open menu first.
        val closeMenu = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = menuViewModel.requestDismiss()
        }
        onBackPressedDispatcher.addCallback(this, closeMenu)
        menuViewModel.isOpen.observe(this) { closeMenu.isEnabled = it }
        menuViewModel.reloadMenuItems()
    }

    /** What the location lookup asks the user for: a message, with the settings that would help. */
    private fun showLocationStatus(status: LocationStatus) {
        val (message, action) = when (status) {
            LocationStatus.Approximate -> R.string.location_status_approximate to null
            LocationStatus.PermissionMissing -> R.string.location_status_permission_missing to MissingLocationPermissionRef(viewModel)
            LocationStatus.ServicesDisabled -> R.string.location_status_services_disabled to LocationDisabledActionRef(viewModel)
            LocationStatus.Unavailable -> R.string.location_status_unavailable to null
        }
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        action?.let { snackbar.setAction(R.string.location_status_action_settings) { _ -> it() } }
        locationStatusSnackbar = snackbar
        snackbar.show()
    }

    /** Moves the map's camera to the target only when the state asks to centre on it. */
    fun moveCameraTo(target: Coordinates, shouldCenter: Boolean) {
        if (shouldCenter) {
            map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(target.latitude, target.longitude)))
        }
    }

    /**
     * The map is ready: taps on markers run the marker's own action, the map keeps clear of the
     * sheet, and what the view model asked to draw before is drawn.
     */
    fun configureMap() {
        map = consumerGoogleMap?.googleMap ?: return
        map?.setOnMarkerClickListener(BookingMarkerClickListener())
        map?.setPadding(0, 0, 0, binding.bottomSheet.height)
        lastMapState?.let { drawMapState(it) }
    }

    /** Draws a map state: its address and stop markers, the route between them, the drivers. */
    private fun drawMapState(state: MapState) {
        lastMapState = state
        val map = map ?: return
        stateMarkers.forEach { it.remove() }
        stateMarkers.clear()
        routeLines.forEach { it.remove() }
        routeLines.clear()
        listOfNotNull(state.pickupMarker, state.destinationMarker, state.nearbyJobMarker).forEach { marker ->
            marker.coordinates?.let { stateMarkers += addMarker(map, it, marker.label, marker.onClick) }
        }
        // The driver of the ride in progress, where the followed booking last put them.
        state.vehicleMarker?.coordinates?.let { stateMarkers += addMarker(map, it, state.vehicleMarker.vehicleType?.toString().orEmpty(), null) }
        state.stopMarkers.orEmpty().forEach { stop ->
            stop.coordinates?.let { stateMarkers += addMarker(map, it, stop.index.toString(), stop.onClick) }
        }
        state.routeSegments.forEach { (from, to) ->
            val start = from.coordinates ?: return@forEach
            val end = to.coordinates ?: return@forEach
            routeLines += map.addPolyline(PolylineOptions().add(start.latLng(), end.latLng()))
        }
        drawDrivers(if (state.showDrivers) state.drivers else emptyList())
        if (state.settings.moveCamera) {
            (state.settings.cameraTarget ?: state.pickupMarker?.coordinates)?.let { moveCameraTo(it, true) }
        }
    }

    /** Replaces the nearby drivers' markers. */
    private fun drawDrivers(drivers: List<HeadingInfo>) {
        driverMarkers.forEach { it.remove() }
        driverMarkers.clear()
        val map = map ?: return
        if (lastMapState?.showDrivers == false) return
        drivers.forEach { driver -> driver.coordinates?.let { driverMarkers += addMarker(map, it, driver.label.orEmpty(), null) } }
    }

    private fun addMarker(map: GoogleMap, at: Coordinates, title: String, onClick: (() -> Unit)?): Marker =
        map.addMarker(MarkerOptions().position(at.latLng()).title(title))!!.apply { tag = MapMarkerOnClickListener(onClick) }

    private fun Coordinates.latLng() = LatLng(latitude, longitude)

    /**
     * Shows [content] in this compose view while [visible], else hides the view. The content is
     * composed afresh for each state it shows, so it is there as soon as the state is.
     */
    private fun ComposeView.show(visible: Boolean, content: @Composable () -> Unit) {
        visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            disposeComposition()
            setContent(content)
        }
    }
}
