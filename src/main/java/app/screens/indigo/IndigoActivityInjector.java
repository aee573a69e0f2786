package app.screens.indigo;

import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity;

/**
 * Injector of {@link HistoryActivity}; the activity component implements it.
 */
public interface IndigoActivityInjector {
    void injectHistoryActivity(HistoryActivity historyActivity);
}
