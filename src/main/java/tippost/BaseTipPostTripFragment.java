package tippost;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.clover.CloverFragmentInjector;
import com.belronex.passengerapp.presentation.screens.tipPostTrip.TipPostTripFragment;

/**
 * Adds a Hilt component to the post-trip tip. The concrete instance must be a
 * TipPostTripFragment, or injection fails with a cast error.
 */
public abstract class BaseTipPostTripFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    /**
     * Whether the screen takes the whole window; false unless a subclass says otherwise.
     */
    public boolean isFullScreen() {
        return false;
    }

    public BaseTipPostTripFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    protected void inject(Object component) {
        ((CloverFragmentInjector) component).injectTipPostTrip((TipPostTripFragment) this);
    }
}
