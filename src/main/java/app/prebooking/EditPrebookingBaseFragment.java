package app.prebooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import androidx.compose.ui.Modifier;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationFragment;

/**
 * Adds a Hilt component to the prebooking confirmation screen. The concrete instance must be an
 * EditPrebookingConfirmationFragment, or injection fails with a cast error.
 */
public abstract class EditPrebookingBaseFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    /**
     * The modifier the screen's content is laid out with.
     */
    public abstract Modifier getContentModifier();

    /**
     * Resets the booking flow's state that the screen started from.
     */
    public abstract void resetState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return PrebookingContentKt.prebookingView(requireContext(), (EditPrebookingViewModel) getViewModel(), getContentModifier());
    }

    public EditPrebookingBaseFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((PrebookingStoneFragmentInjector) component).injectEditPrebookingConfirmation((EditPrebookingConfirmationFragment) this);
    }
}
