/*
 * Declares the injection call that HiltPrebookingDetailsFragment makes on the component it casts
 * at attach.
 */
package app.history.hilt;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryPrebookingDetailsFragment;

public interface PrebookingDetailsFragmentInjector {
    void injectPrebookingDetails(HistoryPrebookingDetailsFragment historyPrebookingDetailsFragment);
}
