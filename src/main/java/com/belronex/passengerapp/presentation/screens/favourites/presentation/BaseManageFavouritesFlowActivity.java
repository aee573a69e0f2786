package com.belronex.passengerapp.presentation.screens.favourites.presentation;

import app.screens.granite.GraniteLeafActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import favouritesui.ManageFavouritesViewModel;

/**
 * Hilt base of {@link ManageFavouritesFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseManageFavouritesFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseManageFavouritesFlowActivity() {
        super((Class<T>) (Class<?>) ManageFavouritesViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((GraniteLeafActivityInjector) component).injectManageFavouritesFlowActivity(dagger.hilt.internal.UnsafeCasts.<ManageFavouritesFlowActivity>unsafeCast(this));
    }
}
