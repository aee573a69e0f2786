package app.prebooking;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationCaltaRixFragment;

/**
 * The fragment component is cast to this type to inject the prebooking flight tracker.
 */
public interface PrebookingWaveFragmentInjector {
    void injectEditPrebookingConfirmationCaltaRix(EditPrebookingConfirmationCaltaRixFragment fragment);
}
