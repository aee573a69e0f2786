package app.screens.bramble;

import com.belronex.passengerapp.presentation.screens.booking.offerscreen.OfferFragment;

/**
 * The fragment component is cast to this type to inject the offer screen.
 */
public interface BrambleLeafFragmentInjector {
    void injectOffer(OfferFragment fragment);
}
