package app.prebooking;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.PrebookingPaymentAuthorizationFragment;

/**
 * The fragment component is cast to this type to inject the prebooking payment authorization.
 */
public interface PrebookingSparkFragmentInjector {
    void injectPrebookingPaymentAuthorization(PrebookingPaymentAuthorizationFragment fragment);
}
