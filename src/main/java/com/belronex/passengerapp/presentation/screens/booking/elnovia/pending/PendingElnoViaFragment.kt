/*
 * Shows a pending ride screen that the user can neither dismiss nor leave with back navigation. It
 * hosts compose content inside a data-bound layout. On creation it reports a cancel request to the
 * booking view model. On each booking emission it reports success and then a new request. Refresh
 * is retried on resume and stopped on pause.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zoomtaxis.passengerapp.R
import app.binding.PendingRideBaseBinding
import pendingtracking.BasePendingElnoViaFragment
import pendingtracking.PendingElnoViaViewModel

class PendingElnoViaFragment : BasePendingElnoViaFragment<PendingElnoViaViewModel>(
    PendingElnoViaViewModel::class.java
) {

    override fun isDismissibleByUser(): Boolean = false
    override fun allowsNavigationBack(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, group, bundle)
        val binding: PendingRideBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pending_ride_tracking,
            group,
            false
        )

        // Binds the layout's observed data to the view lifecycle, so nothing updates after the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.bookingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                bookingViewModel.onCancelRequestSucceeded()
                bookingViewModel.onCancelRequested()
            })

        // Here the first cancel request is sent before the compose content is set, and no load
        // call is made.
        bookingViewModel.onCancelRequested()

        // The screen is called with no arguments, unlike the driver-not-found screen.
        binding.composeView.setContent { PendingElnoViaScreen() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.onRetry()
    }

    override fun onPause() {
        super.onPause()

        viewModel.stopAutoRefresh()
    }

}
