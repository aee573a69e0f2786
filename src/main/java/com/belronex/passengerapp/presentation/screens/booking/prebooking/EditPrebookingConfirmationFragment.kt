/*
 * Hosts the edit-prebooking confirmation screen on EditPrebookingBaseFragment with a
 * PrebookingEventViewModel, and also holds a BookingViewModel shared with the host activity. Once
 * the base view setup has run, the view model is started. A successful result for request 555 is
 * unwrapped into a JSON payment token and handed to the view model off the main thread. resetState
 * cancels the booking through the shared view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.prebooking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.booking.BookingViewModel
import app.di2.SharedViewModelFactory
import app.prebooking.EditPrebookingBaseFragment
import app.prebooking.PrebookingEventViewModel
import app.theme.Dimens
import com.google.android.gms.wallet.PaymentData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPrebookingConfirmationFragment :
    EditPrebookingBaseFragment<PrebookingEventViewModel>(PrebookingEventViewModel::class.java) {

    /**
     * Must be injected before sharedViewModel is first read, because the lazy activityViewModels
     * delegate calls this factory on first access and reading an unset lateinit throws.
     */
    @Inject
    lateinit var sharedViewModelFactory: SharedViewModelFactory<BookingViewModel>
    /**
     * Scoped to the host activity, so each fragment there that asks activityViewModels for
     * BookingViewModel gets this same instance.
     */
    private val sharedViewModel: BookingViewModel by activityViewModels { sharedViewModelFactory }

    @SuppressLint("ModifierFactoryExtensionFunction")
    override fun getContentModifier() = Modifier.padding(top = Dimens.contentTopPadding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the base view setup in super has run, each time the screen shows again.
        viewModel.start()
    }

    /** The Google Pay sheet's answer (request 555) goes to the view model, as the edit's does (BasePrebookingFragment). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result, null data or unreadable payment data ends
        // here, and nothing reaches the view model.
        if (requestCode != 555 || resultCode != Activity.RESULT_OK) return
        val token = data?.let(PaymentData::getFromIntent)?.toJson() ?: return
        // Launched in the view model's scope rather than the fragment's, so processing outlives
        // this view and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.processPaymentToken(token) }
    }

    override fun resetState() {
        // The reset is the shared booking's cancellation, so it also affects every other screen
        // bound to the activity's BookingViewModel.
        sharedViewModel.onCancelBooking()
    }
}
