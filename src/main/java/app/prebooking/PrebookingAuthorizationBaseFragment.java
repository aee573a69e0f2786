package app.prebooking;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.PrebookingPaymentAuthorizationFragment;

/**
 * Adds a Hilt component to the prebooking details screen. The concrete instance must be a
 * PrebookingPaymentAuthorizationFragment, or injection fails with a cast error.
 */
public abstract class PrebookingAuthorizationBaseFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    /**
     * Whether the user may leave the screen with back; the screen's own answer.
     */
    public boolean isAllowedBack() {
        return super.allowsNavigationBack();
    }

    @Override
    public boolean allowsNavigationBack() {
        return isAllowedBack();
    }

    public PrebookingAuthorizationBaseFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((PrebookingSparkFragmentInjector) component).injectPrebookingPaymentAuthorization((PrebookingPaymentAuthorizationFragment) this);
    }
}
