package com.belronex.passengerapp.presentation.base;

import di.ViewModelFactory;

/**
 * Members injector of {@link BaseActivity}: sets the factory its view model comes from.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectViewModel(BaseActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
