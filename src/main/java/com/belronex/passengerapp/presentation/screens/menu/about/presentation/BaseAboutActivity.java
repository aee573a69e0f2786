package com.belronex.passengerapp.presentation.screens.menu.about.presentation;

import app.screens.kestrel.KestrelActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import about.AboutViewModel;

/**
 * Hilt base of {@link AboutActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseAboutActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseAboutActivity() {
        super((Class<T>) (Class<?>) AboutViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((KestrelActivityInjector) component).injectAboutActivity(dagger.hilt.internal.UnsafeCasts.<AboutActivity>unsafeCast(this));
    }
}
