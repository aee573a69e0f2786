package app.screens.atlas;

import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardPaymentValidationFragment;

/**
 * The fragment component is cast to this type to inject the offer's card validation.
 */
public interface AtlasLeafFragmentInjector {
    void injectOfferEditCardPaymentValidation(OfferEditCardPaymentValidationFragment fragment);
}
