/*
 * Sets up ride-tracking call sheets for injection: the view model class goes to the Hilt base, and
 * inject hands this sheet to the component's injectElnoViaCallBottomSheet.
 */
package callsupport;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltBottomSheetDialogFragment;

import app.screens.badger.BadgerFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.call.ElnoViaCallBottomSheetFragment;

/**
 * Adds a Hilt component to the ride-tracking call sheet.
 */
public abstract class RideTrackingCallBaseBottomSheetFragment<T extends BaseViewModel>
        extends HiltBottomSheetDialogFragment<T> {

    public RideTrackingCallBaseBottomSheetFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    /**
     * Both casts throw ClassCastException unless the component is a BadgerFragmentInjector and
     * this is an ElnoViaCallBottomSheetFragment.
     */
    @Override
    protected void inject(Object component) {
        ((BadgerFragmentInjector) component).injectElnoViaCallBottomSheet((ElnoViaCallBottomSheetFragment) this);
    }
}
