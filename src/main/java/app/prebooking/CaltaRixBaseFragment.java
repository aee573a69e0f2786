package app.prebooking;

import app.history.hilt.HiltCaltaRixFragment;
import caltarix.CaltaRixViewModel;
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationCaltaRixFragment;

/**
 * Injects the flight tracker screen. The concrete instance must be a
 * EditPrebookingConfirmationCaltaRixFragment, or injection fails with a cast error.
 */
public abstract class CaltaRixBaseFragment<T extends CaltaRixViewModel> extends HiltCaltaRixFragment<T> {
    public CaltaRixBaseFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((PrebookingWaveFragmentInjector) component).injectEditPrebookingConfirmationCaltaRix((EditPrebookingConfirmationCaltaRixFragment) this);
    }
}
