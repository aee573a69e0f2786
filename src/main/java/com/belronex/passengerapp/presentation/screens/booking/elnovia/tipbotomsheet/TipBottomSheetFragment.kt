/*
 * Builds the tip bottom sheet as a compose view in code, without inflating a layout. It forwards
 * the sheet's lifecycle events to the view model: view creation, the user cancelling the sheet and
 * every resume.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.tipbotomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import tipsheet.BaseBottomSheetFragment
import tipsheet.TipBottomSheetScreen
import tipsheet.TipBottomSheetViewModel

class TipBottomSheetFragment :
    BaseBottomSheetFragment<TipBottomSheetViewModel>(TipBottomSheetViewModel::class.java) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the compose view exists, so the view model is notified before any content is
        // composed.
        viewModel.onViewCreated()

        return ComposeView(requireContext()).apply {
            setContent {
                TipBottomSheetScreen(viewModel)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Runs after the base handling when the sheet is cancelled, for example by back or an
        // outside tap.
        viewModel.onCancelled()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResumed()
    }
}
