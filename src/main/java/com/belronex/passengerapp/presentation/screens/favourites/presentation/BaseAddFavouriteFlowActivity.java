package com.belronex.passengerapp.presentation.screens.favourites.presentation;

import app.screens.granite.GraniteStoneActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import favouritesui.AddFavouriteViewModel;

/**
 * Hilt base of {@link AddFavouriteFlowActivity}: it injects the activity from the activity component when the
 * activity's context becomes available, before the view model is first read.
 */
public abstract class BaseAddFavouriteFlowActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseAddFavouriteFlowActivity() {
        super((Class<T>) (Class<?>) AddFavouriteViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((GraniteStoneActivityInjector) component).injectAddFavouriteFlowActivity(dagger.hilt.internal.UnsafeCasts.<AddFavouriteFlowActivity>unsafeCast(this));
    }
}
