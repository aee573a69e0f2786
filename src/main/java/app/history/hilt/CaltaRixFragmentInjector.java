/*
 * Declares the method that HiltCaltaRixFragment's inject calls after casting its fragment
 * component.
 */
package app.history.hilt;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingCaltaRixFragment;

public interface CaltaRixFragmentInjector {
    void injectCaltaRix(HistoryEditPrebookingCaltaRixFragment caltaRixFragment);
}
