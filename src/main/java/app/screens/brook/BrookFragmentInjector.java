package app.screens.brook;

import com.belronex.passengerapp.presentation.screens.history.presentation.historydetails.HistoryDetailsFragment;

/**
 * The fragment component is cast to this type to inject the ride details.
 */
public interface BrookFragmentInjector {
    void injectHistoryDetails(HistoryDetailsFragment fragment);
}
