package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.zoomtaxis.passengerapp.R

/**
 * The booking screen's pickup and destination search sheet (its layout is fragment_pickup_address,
 * bound by PickupAddressSheetBinding), the start destination of the booking graph. The fragment
 * component injects it (PickupAddressFragmentInjector). Its fields and suggestions are composables
 * over its view model and the booking screen's pickup label.
 */
class PickupAddressFragment : HiltViewModelFragment<PickupAddressViewModel>(PickupAddressViewModel::class.java) {

    override fun inject(component: Any) {
        (component as PickupAddressFragmentInjector).injectPickupAddress(this)
    }

    /**
     * The pickup field and the destination button open their searches; under them the passenger's
     * favourites (the pickup view model's rows: chosen, edited or deleted) and recent addresses, a
     * tap on one of which sets the destination.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val booking = (requireActivity() as BookingActivity).viewModel
        viewModel.updatePickupState()
        viewModel.fetchSuggestions("")
        val pickup = (requireActivity() as BookingActivity).pickupViewModel
        pickup.refreshFavourites()
        return ComposeView(inflater.context).apply {
            setContent {
                Column {
                    PickupSheetFields(
                        booking.pickupLabel,
                        onPickupClick = { findNavController().navigate(R.id.nav_graph_booking_pickup_search) },
                        onDestinationClick = { findNavController().navigate(R.id.nav_graph_booking_destination_search) },
                    )
                    PickupSheetFavourites(pickup.otherBannersLive)
                    PickupSheetSuggestions(viewModel)
                }
            }
        }
    }
}

/** The fragment component is cast to this type to inject the pickup sheet. */
interface PickupAddressFragmentInjector {
    fun injectPickupAddress(fragment: PickupAddressFragment)
}
