package app.screens.atlas;

import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardFragment;

/**
 * The fragment component is cast to this type to inject the offer's card edit.
 */
public interface AtlasStoneFragmentInjector {
    void injectOfferEditCard(OfferEditCardFragment fragment);
}
