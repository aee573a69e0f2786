/*
 * Shows the prebooking payment authorization screen as a Compose PrebookingScreen inside a
 * data-bound layout, and routes activity results into PrebookingPaymentAuthorizationViewModel. On
 * creation, the booking named in the navigation arguments is loaded. Results for request 555
 * either change the payment method with the returned JSON or mark the change as failed, and every
 * other request code goes to payment verification. Back is refused, and each resume clears the
 * view model's lifespan flag.
 */
package com.belronex.passengerapp.presentation.screens.booking.prebooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.binding.FragmentPrebookingAuthorizationBinding
import app.prebooking.BottomSheetState
import app.prebooking.PrebookingAuthorizationBaseFragment
import app.prebooking.PrebookingPaymentAuthorizationFragmentArgs
import app.prebooking.PrebookingPaymentAuthorizationViewModel
import app.prebooking.PrebookingScreen
import app.prebooking.load
import app.theme.PrebookingPaymentSurface
import com.google.android.gms.wallet.PaymentData
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PrebookingPaymentAuthorizationFragment : PrebookingAuthorizationBaseFragment<PrebookingPaymentAuthorizationViewModel>(PrebookingPaymentAuthorizationViewModel::class.java) {

    /**
     * Fixed at false, so back is never allowed from this screen, whatever the view model state.
     */
    override fun isAllowedBack(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google Pay payment data request.
        if (requestCode == 555) {
            // Result codes other than OK and CANCELED match no branch and leave the state
            // unchanged.
            when (resultCode) {
                Activity.RESULT_OK ->
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let { data ->
                            val paymentInformation = data.toJson()
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.changePaymentMethod(paymentInformation)
                            }
                        }
                    }
                Activity.RESULT_CANCELED -> {
                    // update swaps in the copy atomically, keeping every other field and switching
                    // only the bottom sheet to its failed state, before the changing flag is
                    // cleared.
                    viewModel.state.update { state ->
                        state.copy(bottomSheetState = BottomSheetState.CHANGING_PAYMENT_METHOD_FAILED)
                    }
                    viewModel.setChangingPaymentMethod(false)
                }
            }
        } else {
            // Other request codes are forwarded to the view model.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.launchPaymentVerificationResult(requestCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: PrebookingPaymentAuthorizationFragmentArgs by navArgs()
        // A null bookingId loads nothing. Running in onCreate means the load happens once per
        // fragment instance, not on each view rebuild.
        args.bookingId?.let { bookingId ->
            // Load the booking passed in the arguments.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.load(bookingId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded, and this data-bound layout is returned in its
        // place.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentPrebookingAuthorizationBinding>(
            inflater, R.layout.fragment_prebooking_authorization, container, false
        ).apply {
            // Ties the layout's bindings to the view lifecycle, so they stop observing when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            composeView.setContent {
                PrebookingPaymentSurface {
                    PrebookingScreen(viewModel = viewModel)
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, including a return from an activity whose result was handled
        // above, since onActivityResult runs before onResume.
        viewModel.setLifespanReached(false)
    }
}
