/*
 * Shows a bottom sheet of call options drawn in Compose by RideTrackingCallScreen. Once the view
 * exists, it posts a support option whose click calls onCallSupportClicked, then loads the call
 * options on the IO dispatcher. Cancelling the sheet reports onDismissed to the view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.call

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope

import callsupport.RideTrackingCallBaseBottomSheetFragment
import callsupport.RideTrackingCallScreen
import callsupport.RideTrackingCallViewModel
import callsupport.getViewModel

import com.zoomtaxis.passengerapp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import option.OptionItem

import util.getString

class ElnoViaCallBottomSheetFragment : RideTrackingCallBaseBottomSheetFragment<RideTrackingCallViewModel>(RideTrackingCallViewModel::class.java) {

    /**
     * Only cancellation, such as a back press or an outside tap, reaches here; a programmatic
     * dismiss does not.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getViewModel().onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                RideTrackingCallScreen(getViewModel())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = getViewModel()

        // postValue delivers the option to observers on the main thread later, not at once.
        vm.supportOption.postValue(
            OptionItem(
                title = vm.getString(R.string.call_support_option_input),
                onClick = { vm.onCallSupportClicked() }
            )
        )

        // Loading runs in the view model's scope, so it continues if this view goes away and stops
        // only when that scope is cancelled.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadCallOptions()
        }
    }
}
