package app.prebooking;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationDateFragment;

/**
 * The fragment component is cast to this type to inject the prebooking date screen.
 */
public interface PrebookingLeafFragmentInjector {
    void injectEditPrebookingConfirmationDate(EditPrebookingConfirmationDateFragment fragment);
}
