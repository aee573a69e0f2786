/*
 * Shows a prebooking's details through Compose. onCreateView returns a ComposeView that renders
 * PrebookingDetailsScreen with the view model. onViewCreated copies the prebooking from the
 * navigation arguments into that view model and then calls loadDetails.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.history.hilt.HiltPrebookingDetailsFragment
import com.belronex.passengerapp.presentation.base.getViewModel
import prebooking.PrebookingDetailsArguments
import prebooking.PrebookingDetailsScreen
import prebooking.PrebookingDetailsViewModel

class HistoryPrebookingDetailsFragment : HiltPrebookingDetailsFragment<PrebookingDetailsViewModel>(
    PrebookingDetailsViewModel::class.java
) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            PrebookingDetailsScreen(viewModel = getViewModel())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs is lazy, so the arguments bundle is only parsed when arguments.prebooking is
        // first read below.
        val arguments by navArgs<PrebookingDetailsArguments>()
        with(getViewModel()) {
            // Assigned before loadDetails is called, so the view model already holds this
            // navigation argument's prebooking when the load starts.
            prebooking = arguments.prebooking
            loadDetails()
        }
    }
}
