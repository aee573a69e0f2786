package historydetails;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import androidx.lifecycle.ViewModelStore;
import app.screens.brook.BrookFragmentInjector;
import com.belronex.passengerapp.presentation.screens.history.presentation.historydetails.HistoryDetailsFragment;

/**
 * Adds a Hilt component to the ride details screen. The concrete instance must be a
 * HistoryDetailsFragment, or injection fails with a cast error. The view model comes from the
 * store that resolveViewModelStore names.
 */
public abstract class BaseHistoryDetailsFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    /** The store the view model is taken from; the fragment's own unless a subclass says otherwise. */
    public ViewModelStore resolveViewModelStore() {
        return getViewModelStore();
    }

    @Override
    public ViewModelStore getViewModelStoreNonNull() {
        return resolveViewModelStore();
    }

    public BaseHistoryDetailsFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((BrookFragmentInjector) component).injectHistoryDetails((HistoryDetailsFragment) this);
    }
}
