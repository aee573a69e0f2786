package com.belronex.passengerapp.presentation.screens.profile.presentation;

import app.screens.quartz.QuartzActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import profileui.ProfileViewModel;

/**
 * Hilt base of {@link ProfileActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseProfileActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseProfileActivity() {
        super((Class<T>) (Class<?>) ProfileViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((QuartzActivityInjector) component).injectProfileActivity(dagger.hilt.internal.UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
}
