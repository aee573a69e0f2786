/*
 * Hosts the driver-assignment screen: it inflates a data-bound layout whose compose view draws
 * AssigningDriverScreen from this fragment's view model, and it ties that view model's start,
 * resume and pause calls to the fragment lifecycle. Each ride status change resets and then
 * refreshes the host view model, which is also refreshed once while the view is built.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.assigningdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import assigning.AssigningDriverBaseFragment
import assigning.AssigningDriverScreen
import app.booking.assigningdriver.AssigningDriverViewModel
import com.belronex.passengerapp.presentation.base.getViewModel

import com.zoomtaxis.passengerapp.R

import databinding.FragmentAssigningDriverBinding

class AssigningDriverFragment : AssigningDriverBaseFragment<AssigningDriverViewModel>(AssigningDriverViewModel::class.java) {

    override fun hasToolbar(): Boolean = false

    override fun hasBackButton(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Base setup runs first, but the view it returns is discarded in favour of the binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentAssigningDriverBinding>(
            inflater,
            R.layout.fragment_assigning_driver,
            container,
            false,
        )

        binding.lifecycleOwner = viewLifecycleOwner

        // The emitted value is ignored, and the observer is removed when the view is destroyed.
        getViewModel().rideStatusChanged.observe(
            viewLifecycleOwner,
            { _ ->
                getHostViewModel().reset()
                getHostViewModel().refresh()
            }
        )
        // Both calls run only after the status observer is attached.
        getHostViewModel().refresh()
        getViewModel().start()

        binding.composeView.setContent {
            AssigningDriverScreen(getViewModel())
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getViewModel().resume()
    }

    override fun onPause() {
        super.onPause()
        getViewModel().pause()
    }
}
