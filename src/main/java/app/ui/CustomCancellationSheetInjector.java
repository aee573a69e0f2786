/*
 * Interface the fragment component implements to inject the custom cancellation reason sheet on
 * its first attach.
 */
package app.ui;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCustomCancellationReasonBottomSheetFragment;

public interface CustomCancellationSheetInjector {
    void injectCustomCancellationSheet(WaitingConfirmationCustomCancellationReasonBottomSheetFragment sheet);
}
