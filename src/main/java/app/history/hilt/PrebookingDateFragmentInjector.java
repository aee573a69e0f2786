/*
 * Declares the call that HiltPrebookingDateFragment's inject makes on its fragment component.
 */
package app.history.hilt;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingDateFragment;

public interface PrebookingDateFragmentInjector {
    public void injectDateFragment(HistoryEditPrebookingDateFragment dateFragment);
}
