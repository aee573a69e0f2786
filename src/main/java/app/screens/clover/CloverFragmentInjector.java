package app.screens.clover;

import com.belronex.passengerapp.presentation.screens.tipPostTrip.TipPostTripFragment;

/**
 * The fragment component is cast to this type to inject the post-trip tip.
 */
public interface CloverFragmentInjector {
    void injectTipPostTrip(TipPostTripFragment fragment);
}
