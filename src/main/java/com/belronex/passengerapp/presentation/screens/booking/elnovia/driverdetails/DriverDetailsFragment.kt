/*
 * Shows driver details in Compose and handles the payment flow for the ride. The screen gets the
 * view model plus a RefreshAction that resets and refreshes the host view model, the same step
 * taken on every ride status change. Payment method events trigger a payment method reload on the
 * IO dispatcher. The result of the payment data request is turned into Google Pay JSON and handed
 * to processPaymentData, and a cancelled request is reported to the view model. The view model's
 * start, resume and pause calls follow the fragment lifecycle.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.getViewModel

import com.google.android.gms.wallet.PaymentData
import com.zoomtaxis.passengerapp.R

import databinding.FragmentDriverDetailsBinding

import driver.DriverDetailsBaseFragment
import driver.DriverDetailsScreen
import driver.DriverDetailsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriverDetailsFragment : DriverDetailsBaseFragment<DriverDetailsViewModel>(DriverDetailsViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentDriverDetailsBinding>(
            inflater,
            R.layout.fragment_driver_details,
            container,
            false,
        )

        binding.lifecycleOwner = viewLifecycleOwner

        getViewModel().rideStatusChanged.observe(
            viewLifecycleOwner,
            { _ ->
                getHostViewModel().reset()
                getHostViewModel().refresh()
            }
        )

        binding.composeView.setContent {
            // Inside setContent, this is the fragment, so the same RefreshAction is kept across
            // recompositions.
            DriverDetailsScreen(getViewModel(), remember(this) { RefreshAction(this) })
        }

        getViewModel().paymentMethodEvent.observe(viewLifecycleOwner,
            { event ->
                if (event.getContentIfNotHandled() != null) {
                    val vm = getViewModel()
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.refreshPaymentMethods()
                    }
                }
            }
        )

        // Start and the host refresh run after both observers are attached.
        getViewModel().start()
        getHostViewModel().refresh()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code of the payment data request
            555 -> {
                // Result codes other than OK and CANCELED are ignored.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null intent, or an intent that yields no PaymentData, ends the result
                        // handling without any call.
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                val json = paymentData.toJson()
                                val vm = getViewModel()
                                vm.viewModelScope.launch(Dispatchers.IO) {
                                    vm.processPaymentData(json)
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        getViewModel().onPaymentCancelled()
                    }
                }
            }
        }
    }

    override fun hasBackButton() = false

    override fun onResume() {
        super.onResume()
        getViewModel().resume()
    }

    override fun onPause() {
        super.onPause()
        getViewModel().pause()
    }
}
