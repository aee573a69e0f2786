package com.belronex.passengerapp.presentation.screens.payments.presentation;

import app.screens.prairie.PrairieSparkActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import paymentsui.ManagePaymentMethodsViewModel;

/**
 * Hilt base of {@link ManagePaymentMethodsFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseManagePaymentMethodsFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseManagePaymentMethodsFlowActivity() {
        super((Class<T>) (Class<?>) ManagePaymentMethodsViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((PrairieSparkActivityInjector) component).injectManagePaymentMethodsFlowActivity(dagger.hilt.internal.UnsafeCasts.<ManagePaymentMethodsFlowActivity>unsafeCast(this));
    }
}
