/*
 * Shows the booking screen for when no driver was found, and the user cannot dismiss it. It
 * inflates a data-bound layout and hosts the compose screen in it, passing that screen this
 * fragment's view model. On creation it tells the booking view model that a cancel was requested.
 * After that, each booking emission reports the cancel as succeeded and then requests a new one.
 * Auto refresh is stopped on pause and retried on resume.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.drivernotfound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zoomtaxis.passengerapp.R
import app.binding.DriverNotFoundBaseBinding
import notfound.BaseDriverNotFoundFragment
import elnovia.drivernotfound.DriverNotFoundScreen
import elnovia.drivernotfound.DriverNotFoundViewModel

class DriverNotFoundFragment : BaseDriverNotFoundFragment<DriverNotFoundViewModel>(DriverNotFoundViewModel::class.java) {

    override fun isDismissibleByUser(): Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, group, bundle)
        val binding: DriverNotFoundBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_driver_not_found,
            group,
            false
        )

        // Binds the layout's observed data to the view's lifecycle, not the fragment's, so updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.bookingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // The success call always comes before the new cancel request on each emission.
                bookingViewModel.onCancelRequestSucceeded()
                bookingViewModel.onCancelRequested()
            })

        binding.composeView.setContent { DriverNotFoundScreen(viewModel) }

        // Loading starts only after the compose content is set, and the first cancel request
        // follows it.
        viewModel.load()
        bookingViewModel.onCancelRequested()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Together with onRetry in onResume, this limits refreshing to the time the fragment is
        // resumed.
        viewModel.stopAutoRefresh()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onRetry()
    }

}
