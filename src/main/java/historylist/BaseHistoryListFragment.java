package historylist;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.canyon.CanyonFragmentInjector;
import com.belronex.passengerapp.presentation.screens.history.presentation.historylist.HistoryListFragment;

/**
 * Adds a Hilt component to the ride history list. The concrete instance must be a
 * HistoryListFragment, or injection fails with a cast error.
 */
public abstract class BaseHistoryListFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public BaseHistoryListFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((CanyonFragmentInjector) component).injectHistoryList((HistoryListFragment) this);
    }
}
