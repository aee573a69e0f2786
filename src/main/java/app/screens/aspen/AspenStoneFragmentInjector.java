package app.screens.aspen;

import com.belronex.passengerapp.presentation.screens.booking.caltarix.OfferCaltaRixFragment;

/**
 * The fragment component is cast to this type to inject the offer's flight tracker.
 */
public interface AspenStoneFragmentInjector {
    void injectOfferCaltaRix(OfferCaltaRixFragment fragment);
}
