package app.binding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.zoomtaxis.passengerapp.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun inflatesAComposeHostLayoutIntoItsBinding() {
        val binding = DataBindingUtil.inflate<OfferBaseBinding>(inflater, R.layout.fragment_offer, null, false)
        assertSame(binding.root.findViewById(R.id.fragment_offer_compose_view), binding.composeView)
    }

    @Test
    fun bindsTheTaggedViewsOfTheConfirmFavouriteLayout() {
        val binding = DataBindingUtil.inflate<FragmentConfirmFavouriteBinding>(
            inflater, R.layout.fragment_confirm_favourite, null, false
        )
        binding.executePendingBindings()
        assertNotNull(binding.toolbar)
        assertNotSame(binding.textView, binding.subtitleView)
    }

    @Test
    fun historyBindingInflatesItsOwnLayout() {
        val binding = ActivityHistoryBaseBinding.inflate(inflater)
        assertNotNull(binding.root.findViewById(R.id.activity_history_nav_host))
    }

    @Test
    fun bookingBindingPutsEachViewInItsOwnField() {
        val binding = DataBindingUtil.inflate<ActivityBookingBindingBase>(inflater, R.layout.activity_booking, null, false)
        assertSame(binding.root.findViewById(R.id.activity_booking_back_btn), binding.backButton)
        assertSame(binding.root.findViewById(R.id.activity_booking_bottom_sheet), binding.bottomSheet)
        assertSame(binding.root.findViewById(R.id.activity_booking_pairing_btn), binding.pairingButton)
        assertSame(binding.root.findViewById(R.id.activity_booking_pickup_pin), binding.pickupPin)
        assertSame(binding.root.findViewById(R.id.mapview), binding.mapView)
    }
}
