package com.belronex.passengerapp.presentation.screens.booking.prebooking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import app.booking.BookingViewModel
import app.di2.SharedViewModelFactory
import app.prebooking.EditPrebookingBaseFragment
import app.prebooking.PrebookingEventViewModel
import app.theme.Dimens
import javax.inject.Inject

class EditPrebookingConfirmationFragment :
    EditPrebookingBaseFragment<PrebookingEventViewModel>(PrebookingEventViewModel::class.java) {

    @Inject
    lateinit var sharedViewModelFactory: SharedViewModelFactory<BookingViewModel>
    /**
     * Activity-scoped, so other screens share this BookingViewModel; the factory must be injected
     * before first access.
     */
    private val sharedViewModel: BookingViewModel by activityViewModels { sharedViewModelFactory }

    @SuppressLint("ModifierFactoryExtensionFunction")
    override fun getContentModifier() = Modifier.padding(top = Dimens.contentTopPadding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the base view setup in super has run, each time the screen shows again.
        viewModel.start()
    }

    override fun resetState() {
        // Resetting cancels the booking on the shared activity-wide model, not on this fragment's
        // own view model.
        sharedViewModel.onCancelBooking()
    }
}
