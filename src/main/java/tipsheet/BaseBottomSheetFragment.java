/*
 * Supplies the Hilt injection hook for the in-ride tip bottom sheet, built on
 * HiltBottomSheetDialogFragment.
 */
package tipsheet;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltBottomSheetDialogFragment;

import app.screens.bison.BisonFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.tipbotomsheet.TipBottomSheetFragment;

/**
 * Adds a Hilt component to the in-ride tip sheet.
 */
public abstract class BaseBottomSheetFragment<T extends BaseViewModel>
        extends HiltBottomSheetDialogFragment<T> {

    public BaseBottomSheetFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    /**
     * Both casts are unchecked: injection fails with a ClassCastException unless the component is
     * a BisonFragmentInjector and this instance is a TipBottomSheetFragment.
     */
    @Override
    protected void inject(Object component) {
        ((BisonFragmentInjector) component).injectTipBottomSheet((TipBottomSheetFragment) this);
    }
}
