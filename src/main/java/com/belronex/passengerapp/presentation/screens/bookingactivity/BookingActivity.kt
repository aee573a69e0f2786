package com.belronex.passengerapp.presentation.screens.bookingactivity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import app.binding.ActivityBookingBinding
import booking.BookingViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoomtaxis.passengerapp.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerController
import com.google.android.libraries.mapsplatform.transportation.consumer.view.ConsumerGoogleMap
import geo.Coordinates
import menu.MenuViewModel

/**
 * The booking screen. The activity component injects its view model and the side menu's view
 * model; it shows its layout (activity_booking) with the side menu, whose content reads
 * menuViewModel, over it.
 */
class BookingActivity : BaseBookingActivity<BookingViewModel>() {

    lateinit var menuViewModel: MenuViewModel

    // The map's parts, stored when the consumer SDK hands the map over.
    var consumerController: ConsumerController? = null
    var consumerGoogleMap: ConsumerGoogleMap? = null
    var map: GoogleMap? = null
    val mapElements = MapElements()
    val driverMarkerFactory = DriverMarkerFactory()
    var driverMarkerOptions: MarkerOptions? = null

    lateinit var binding: ActivityBookingBinding

    val bottomSheetBehaviour: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.bottomSheet)

    /** The screen shown in the bottom sheet: the current destination of its navigation host. */
    fun currentFragment(): BaseViewModelFragment<*>? =
        supportFragmentManager.findFragmentById(R.id.activity_booking_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseViewModelFragment<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking)
        // The side menu is drawn over the map.
        addContentView(ComposeView(this).apply {
            setContent { BookingActivityMenuContent(this@BookingActivity)() }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Moves the map's camera to the target only when the state asks to centre on it. */
    fun moveCameraTo(target: Coordinates, shouldCenter: Boolean) {
        if (shouldCenter) {
            map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(target.latitude, target.longitude)))
        }
    }

    fun configureMap(): Unit = TODO("needs the booking screen's map settings")
}
