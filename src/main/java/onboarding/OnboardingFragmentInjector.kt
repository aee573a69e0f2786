package onboarding

import app.onboarding.paymentmethod.PaymentMethodFragment
import onboarding.terms.OnboardingTermsFragment

/**
 * The fragment component is cast to this type to inject the onboarding's three steps.
 */
interface OnboardingFragmentInjector {

    fun injectOnboardingName(fragment: OnboardingNameFragment)

    fun injectOnboardingTerms(fragment: OnboardingTermsFragment)

    fun injectPaymentMethod(fragment: PaymentMethodFragment)
}
