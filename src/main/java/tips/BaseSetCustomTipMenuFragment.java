package tips;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.comet.CometFragmentInjector;
import com.belronex.passengerapp.presentation.screens.tips.presentation.SetCustomTipMenuFragment;

/**
 * Adds a Hilt component to the custom tip menu. The concrete instance must be a
 * SetCustomTipMenuFragment, or injection fails with a cast error.
 */
public abstract class BaseSetCustomTipMenuFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public BaseSetCustomTipMenuFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((CometFragmentInjector) component).injectSetCustomTipMenu((SetCustomTipMenuFragment) this);
    }
}
