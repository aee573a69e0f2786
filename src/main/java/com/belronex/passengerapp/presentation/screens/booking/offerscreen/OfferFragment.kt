/*
 * Shows the offer sheet of the booking flow: a data-bound layout that hosts a Compose OfferContent
 * and connects it to Google Pay and dialogs. Once the view exists, it sets the sheet to WRAP and
 * launches fleet, action, card-eligibility and selected-offer loading on background coroutines.
 * LiveData events from OfferViewModelImpl and the shared bookingViewModel drive dismissal,
 * fleet-loaded signals and address picking. Payment requests go out through GooglePaySheetActivity
 * and come back through onActivityResult, where the payment JSON is submitted as a booking or the
 * payment-details dialog flag is cleared.
 */
package com.belronex.passengerapp.presentation.screens.booking.offerscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import app.binding.OfferBaseBinding
import dialog.DialogBuilder
import googlepay.GooglePaySheetActivity
import events.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.booking.BaseBookingFragment
import offer.OfferContent
import app.booking.offer.OfferViewModelImpl
import sheet.SheetState
import util.bind
import com.zoomtaxis.passengerapp.R

class OfferFragment : BaseBookingFragment<OfferViewModelImpl>(
    OfferViewModelImpl::class.java,
) {

    override fun getSizeMode(): SheetState {
        return viewModel.offerViewMode
    }

    /**
     * Uses the hosting activity's store instead of the fragment's own, so a view model kept in it
     * outlives this fragment.
     */
    override fun provideViewModelStore(): ViewModelStore {
        return requireActivity().viewModelStore
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes other than 555, and result codes other than OK and CANCELED, are ignored
        // here.
        when (requestCode) {
            // Google Pay payment data request
            555 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null intent or unparseable payment data ends silently; otherwise the
                        // JSON is built on the main thread and submitBooking runs on Default.
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                with(viewModel) {
                                    val json = paymentData.toJson()
                                    viewModelScope.launch(Dispatchers.Default) {
                                        submitBooking(json)
                                    }
                                }
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // Posts a copy of the current state with writeToPaymentDetailsDialog off;
                        // if no state is set yet, null is posted.
                        viewModel.bookingDialogState.apply {
                            postValue(value?.copy(writeToPaymentDetailsDialog = false))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base is discarded; only the inflated binding's root is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.bind<OfferBaseBinding>(R.layout.fragment_offer, container).apply {
            // Scopes data-binding observation to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner

            with(viewModel) {
                // A header event both dismisses and signals fleets loaded on the shared booking
                // view model.
                headerState.observe(viewLifecycleOwner) { event ->
                    if (event.getContentIfNotHandled() != null) {
                        bookingViewModel.requestDismiss()
                        bookingViewModel.onFleetsLoaded()
                    }
                }

                errorEvent.observe(viewLifecycleOwner) { event ->
                    if (event.getContentIfNotHandled() != null) {
                        bookingViewModel.requestDismiss()
                    }
                }

                actionsEvent.observe(viewLifecycleOwner, EventObserver())
            }

            bookingViewModel.addressEditRequests.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { request ->
                    with(viewModel) {
                        val addressFieldType = request.addressFieldType
                        // The field type is read on the main thread before the address use case is
                        // launched in the background.
                        viewModelScope.launch(Dispatchers.Default) {
                            pickupAddressUseCase(addressFieldType)
                        }
                    }
                }
            }

            // Signals once per view creation, independently of the fleet fetch started in
            // onViewCreated.
            bookingViewModel.onFleetsLoaded()

            // compose
            composeView.setContent {
                // Keying remember on the fragment keeps one RefreshAction across recompositions,
                // replaced only if the fragment instance changes.
                OfferContent(
                    viewModel,
                    remember(this@OfferFragment) { RefreshAction(this@OfferFragment) },
                )
            }
        }.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null requests show nothing; errorDetails only chooses between its own title and message
        // and the fixed string resources, while both dialogs map yes to onConfirm and no to
        // onCancel.
        viewModel.duplicatedPrebookDialog.observe(viewLifecycleOwner) { request ->
            if (request != null) {
                val errorDetails = request.errorDetails
                if (errorDetails != null) {
                    DialogBuilder(
                        context = context,
                        title = errorDetails.title,
                        message = errorDetails.message,
                        positiveButtonRes = R.string.dialog_button_yes,
                        onPositiveClick = { request.onConfirm() },
                        negativeButtonRes = R.string.dialog_button_no,
                        onNegativeClick = { request.onCancel() },
                    ).show()
                } else {
                    DialogBuilder(
                        context = context,
                        titleRes = R.string.duplicated_prebook_not_acknowledged_error_description_title,
                        messageRes = R.string.duplicated_prebook_not_acknowledged_error_description,
                        positiveButtonRes = R.string.dialog_button_yes,
                        onPositiveClick = { request.onConfirm() },
                        negativeButtonRes = R.string.dialog_button_no,
                        onNegativeClick = { request.onCancel() },
                    ).show()
                }
            }
        }

        // Google Pay's sheet answers request 555 to onActivityResult.
        viewModel.googlePayRequests.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { GooglePaySheetActivity.request(this, it) }
        }

        viewModel.apply {
            // Set before the loads start, so getSizeMode reports WRAP from here on.
            offerViewMode = SheetState.WRAP
            viewModelScope.launch(Dispatchers.Default) {
                // invokeOnCompletion calls onFleetsLoaded whether fetchFleets finishes, throws or
                // is cancelled, on the thread that completes the job, which is not necessarily the
                // main thread.
                fetchFleets()
            }.invokeOnCompletion { onFleetsLoaded() }
            // combineActions, loadCardOfferEligibility and selectedOffers run concurrently, with
            // no ordering among themselves or with fetchFleets.
            viewModelScope.launch(Dispatchers.Default) {
                combineActions()
            }
            viewModelScope.launch(Dispatchers.Default) {
                loadCardOfferEligibility()
            }
            // Called directly on the main thread, unlike the launched loads around it.
            prebookTime()
            viewModelScope.launch(Dispatchers.Default) {
                selectedOffers()
            }
        }
    }
}
