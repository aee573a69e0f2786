package com.belronex.passengerapp.presentation.screens.payments.presentation;

import app.screens.prairie.PrairieWaveActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import paymentsui.EditCardViewModel;

/**
 * Hilt base of {@link EditCardFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseEditCardFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseEditCardFlowActivity() {
        super((Class<T>) (Class<?>) EditCardViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((PrairieWaveActivityInjector) component).injectEditCardFlowActivity(dagger.hilt.internal.UnsafeCasts.<EditCardFlowActivity>unsafeCast(this));
    }
}
