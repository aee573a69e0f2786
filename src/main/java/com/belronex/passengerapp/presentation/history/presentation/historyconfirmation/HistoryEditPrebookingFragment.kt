/*
 * Prebooking fragment bound to PrebookingViewModel. It asks the view model to load the prebooking
 * only after the base class has finished its own view setup.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import android.os.Bundle
import android.view.View
import app.history.hilt.HiltPrebookingFragment
import com.belronex.passengerapp.presentation.base.getViewModel
import prebooking.PrebookingViewModel

class HistoryEditPrebookingFragment : HiltPrebookingFragment<PrebookingViewModel>(
    PrebookingViewModel::class.java
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().loadPrebooking()
    }
}
