package com.belronex.passengerapp.presentation.screens.payments.presentation;

import app.screens.prairie.PrairieStoneActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import paymentsui.AddCardViewModel;

/**
 * Hilt base of {@link AddCardFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseAddCardFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseAddCardFlowActivity() {
        super((Class<T>) (Class<?>) AddCardViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((PrairieStoneActivityInjector) component).injectAddCardFlowActivity(dagger.hilt.internal.UnsafeCasts.<AddCardFlowActivity>unsafeCast(this));
    }
}
