package app.screens.cypress;

import paymentauth.PaymentAuthorizationFragment;

/**
 * The fragment component is cast to this type to inject the payment authorisation.
 */
public interface CypressFragmentInjector {
    void injectPaymentAuthorization(PaymentAuthorizationFragment fragment);
}
