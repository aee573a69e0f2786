package app.prebooking;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationFragment;

/**
 * The fragment component is cast to this type to inject the prebooking confirmation.
 */
public interface PrebookingStoneFragmentInjector {
    void injectEditPrebookingConfirmation(EditPrebookingConfirmationFragment fragment);
}
