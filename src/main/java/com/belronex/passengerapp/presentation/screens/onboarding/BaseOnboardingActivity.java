package com.belronex.passengerapp.presentation.screens.onboarding;

import app.screens.larch.LarchActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import onboardingui.OnboardingViewModel;

/**
 * Hilt base of {@link OnboardingActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseOnboardingActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseOnboardingActivity() {
        super((Class<T>) (Class<?>) OnboardingViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((LarchActivityInjector) component).injectOnboardingActivity(dagger.hilt.internal.UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
}
