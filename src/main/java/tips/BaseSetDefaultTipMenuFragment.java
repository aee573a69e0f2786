package tips;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.coral.CoralFragmentInjector;
import com.belronex.passengerapp.presentation.screens.tips.presentation.SetDefaultTipMenuFragment;

/**
 * Adds a Hilt component to the default tip menu. The concrete instance must be a
 * SetDefaultTipMenuFragment, or injection fails with a cast error.
 */
public abstract class BaseSetDefaultTipMenuFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public BaseSetDefaultTipMenuFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((CoralFragmentInjector) component).injectSetDefaultTipMenu((SetDefaultTipMenuFragment) this);
    }
}
