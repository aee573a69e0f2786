/*
 * Shows booking notes in a dialog whose content is a Compose tree driven by BookingNotesViewModel.
 * Creating the view starts loading notes on a background dispatcher, each resume asks the view
 * model to retry, and cancelling the dialog asks it to dismiss.
 */
package com.belronex.passengerapp.presentation.screens.booking.offernotes

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notes.BaseDialogFragment
import notes.BookingNotesViewModel
import notes.NotesContent

class NotesDialogFragment :
    BaseDialogFragment<BookingNotesViewModel>(
        BookingNotesViewModel::class.java,
    ) {

    override fun getTheme(): Int = themeResId()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only cancellation, such as a back press or an outside tap, reaches here; a programmatic
        // dismiss does not call onCancel.
        viewModel.requestDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        with(viewModel) {
            // Runs on every view creation, so notes load again whenever the view is recreated.
            viewModelScope.launch(Dispatchers.Default) {
                loadNotes()
            }
        }

        // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so note input stays
        // visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return ComposeView(requireContext()).apply {
            setContent {
                NotesContent(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onRetry()
    }
}
