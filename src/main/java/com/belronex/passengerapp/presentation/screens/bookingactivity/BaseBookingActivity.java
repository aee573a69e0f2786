package com.belronex.passengerapp.presentation.screens.bookingactivity;

import app.screens.delta.DeltaActivityInjector;

import com.belronex.passengerapp.presentation.base.HiltViewModelActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import app.booking.BookingViewModel;

/**
 * Hilt base of {@link BookingActivity}: it injects the activity from the activity component when
 * the activity's context becomes available, before the view model is first read.
 */
public abstract class BaseBookingActivity<T extends BaseViewModel> extends HiltViewModelActivity<T> {
    @SuppressWarnings("unchecked")
    public BaseBookingActivity() {
        super((Class<T>) (Class<?>) BookingViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((DeltaActivityInjector) component).injectBookingActivity(dagger.hilt.internal.UnsafeCasts.<BookingActivity>unsafeCast(this));
    }
}
