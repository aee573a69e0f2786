package app.prebooking;

import app.history.hilt.HiltPrebookingDateFragment;
import app.prebook.datetime.DateViewModel;
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationDateFragment;

/**
 * Injects the date screen. The concrete instance must be a
 * EditPrebookingConfirmationDateFragment, or injection fails with a cast error.
 */
public abstract class DateBaseFragment<T extends DateViewModel> extends HiltPrebookingDateFragment<T> {
    public DateBaseFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((PrebookingLeafFragmentInjector) component).injectEditPrebookingConfirmationDate((EditPrebookingConfirmationDateFragment) this);
    }
}
