package io;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltBottomSheetDialogFragment;

import app.screens.amber.AmberFragmentInjector;
import com.belronex.passengerapp.presentation.history.presentation.components.FeesTooltipBottomSheetFragment;

/**
 * Adds a Hilt component to the fees tooltip sheet. The concrete instance must be a
 * FeesTooltipBottomSheetFragment, or injection fails with a cast error.
 */
public abstract class ViewModelBottomSheetFragment<T extends BaseViewModel>
        extends HiltBottomSheetDialogFragment<T> {

    public ViewModelBottomSheetFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((AmberFragmentInjector) component).injectFeesTooltipBottomSheet((FeesTooltipBottomSheetFragment) this);
    }
}
