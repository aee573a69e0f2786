/*
 * Declares the method HiltPrebookingFragment calls on its fragment component after a cast.
 */
package app.history.hilt;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingFragment;

public interface PrebookingFragmentInjector {
    void injectPrebooking(HistoryEditPrebookingFragment historyEditPrebookingFragment);
}
