/*
 * Two cancellation sheets rendered in Compose. The first asks its view model to load the reasons
 * and then shows the list. The second reads a reason id from its arguments for the typed reason.
 * Both return a ComposeView over their view model instead of a layout.
 */
package com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import cancellationreasons.CancellationReasonsScreen
import cancellationreasons.CancellationReasonsViewModel

/** The sheet listing the backend's reasons to cancel the followed booking. */
class CancellationReasonListBottomSheetFragment :
    WaitingConfirmationCancellationReasonListBottomSheetFragment<CancellationReasonsViewModel>(CancellationReasonsViewModel::class.java) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // load runs on every view creation, including each time the sheet is recreated.
        viewModel.load()
        return ComposeView(requireContext()).apply { setContent { CancellationReasonsScreen(viewModel) } }
    }
}

/** The sheet where the passenger writes their own reason (argument reasonId) to cancel the followed booking. */
class CustomCancellationReasonBottomSheetFragment :
    WaitingConfirmationCustomCancellationReasonBottomSheetFragment<cancellationreasons.CustomCancellationReasonViewModel>(
        cancellationreasons.CustomCancellationReasonViewModel::class.java,
    ) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the sheet has no arguments at all. A missing reasonId is
        // stored as an empty string rather than null.
        viewModel.reasonId = requireArguments().getString("reasonId").orEmpty()
        return ComposeView(requireContext()).apply { setContent { cancellationreasons.CustomCancellationReasonScreen(viewModel) } }
    }
}
