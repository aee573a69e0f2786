package com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation

import app.sheets.BaseBottomSheetViewModel
import app.ui.CancellationReasonSheetBase

/**
 * The sheet listing the reasons to cancel a booking that awaits confirmation. Its view model and
 * content come with the cancellation reasons screen, which this code does not have yet.
 */
abstract class WaitingConfirmationCancellationReasonListBottomSheetFragment<T : BaseBottomSheetViewModel>(
    viewModelClass: Class<T>,
) : CancellationReasonSheetBase<T>(viewModelClass)
