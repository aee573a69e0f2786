package com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation

import app.sheets.BaseInputBottomSheetViewModel
import app.ui.CustomCancellationReasonSheetBase

/**
 * The sheet where the user types their own reason to cancel a booking that awaits confirmation.
 * Its view model and content come with the cancellation reasons screen, which this code does not
 * have yet.
 */
abstract class WaitingConfirmationCustomCancellationReasonBottomSheetFragment<T : BaseInputBottomSheetViewModel>(
    viewModelClass: Class<T>,
) : CustomCancellationReasonSheetBase<T>(viewModelClass)
