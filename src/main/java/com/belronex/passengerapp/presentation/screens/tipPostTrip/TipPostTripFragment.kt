/*
 * Post-trip tip screen. onCreateView loads the tip state for the booking id from the navigation
 * arguments, hosts a Compose TipPostTripScreen over the view model, and opens the Google Pay sheet
 * each time the view model emits an unhandled price event. The sheet's outcome returns through
 * onActivityResult: a successful result passes the payment data as JSON to the view model, and a
 * cancellation clears the processing flag in its UI state. Pausing the fragment is forwarded to
 * the view model.
 */
package com.belronex.passengerapp.presentation.screens.tipPostTrip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.google.android.gms.wallet.PaymentData
import com.zoomtaxis.passengerapp.R
import databinding.FragmentTipPostTripBinding
import kotlinx.coroutines.flow.update
import tippost.BaseTipPostTripFragment
import tippost.TipPostTripFragmentArgs
import app.tip.TipPostTripScreen
import tippost.TipPostTripViewModel

class TipPostTripFragment : BaseTipPostTripFragment<TipPostTripViewModel>(TipPostTripViewModel::class.java) {
    /**
     * Gives NavArgsLazy the arguments bundle and fails with IllegalStateException if it is null.
     */
    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the Google Pay payment data request
            555 -> {
                when (resultCode) {
                    // A null intent or payment data that cannot be read is ignored, and the state
                    // is left unchanged.
                    Activity.RESULT_OK ->
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { viewModel.requestGooglePayPayment(it.toJson()) }
                        }

                    // The user closed the sheet without paying, so the processing flag is cleared
                    // while the rest of the UI state is kept.
                    Activity.RESULT_CANCELED -> {
                        viewModel.uiState.update {
                            it.copy(isPaymentProcessing = false)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentTipPostTripBinding>(
            inflater,
            R.layout.fragment_tip_post_trip,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        val args by NavArgsLazy(TipPostTripFragmentArgs::class, ArgumentsProvider(this@TipPostTripFragment))
        viewModel.loadTipPostTripState(args.bookingId)
        // This is observed with the view's lifecycle, so the observer is removed when the
        // fragment's view is destroyed.
        viewModel.googlePayRequest.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { price -> googlepay.GooglePaySheetActivity.request(this, price) }
        }
        binding.composeView.setContent {
            TipPostTripScreen(viewModel)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }
}
