package app.screens.canyon;

import com.belronex.passengerapp.presentation.screens.history.presentation.historylist.HistoryListFragment;

/**
 * The fragment component is cast to this type to inject the history list.
 */
public interface CanyonFragmentInjector {
    void injectHistoryList(HistoryListFragment fragment);
}
