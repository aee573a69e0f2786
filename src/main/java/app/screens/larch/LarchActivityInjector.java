package app.screens.larch;

import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity;

/**
 * Injector of {@link OnboardingActivity}; the activity component implements it.
 */
public interface LarchActivityInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
