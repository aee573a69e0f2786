package history;

import app.screens.indigo.IndigoActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity;

import historyui.HistoryViewModel;

/**
 * Hilt base of {@link HistoryActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseHistoryActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseHistoryActivity() {
        super((Class<T>) (Class<?>) HistoryViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((IndigoActivityInjector) component).injectHistoryActivity(dagger.hilt.internal.UnsafeCasts.<HistoryActivity>unsafeCast(this));
    }
}
