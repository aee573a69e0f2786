/*
 * Interface the fragment component implements to inject the cancellation reason list sheet on its
 * first attach.
 */
package app.ui;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCancellationReasonListBottomSheetFragment;

public interface CancellationReasonSheetInjector {
    void injectCancellationReasonSheet(WaitingConfirmationCancellationReasonListBottomSheetFragment sheet);
}
