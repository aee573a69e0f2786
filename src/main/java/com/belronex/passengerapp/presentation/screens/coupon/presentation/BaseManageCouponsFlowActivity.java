package com.belronex.passengerapp.presentation.screens.coupon.presentation;

import app.screens.falcon.FalconActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import couponsui.ManageCouponsViewModel;

/**
 * Hilt base of {@link ManageCouponsFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseManageCouponsFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseManageCouponsFlowActivity() {
        super((Class<T>) (Class<?>) ManageCouponsViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((FalconActivityInjector) component).injectManageCouponsFlowActivity(dagger.hilt.internal.UnsafeCasts.<ManageCouponsFlowActivity>unsafeCast(this));
    }
}
