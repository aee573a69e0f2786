package com.belronex.passengerapp.presentation.screens.bookingactivity;

import androidx.lifecycle.ViewModelProvider;

import app.screens.delta.DeltaActivityInjector;

import com.belronex.passengerapp.presentation.base.BaseActivity;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import app.booking.BookingViewModel;

/**
 * Hilt base of {@link BookingActivity}: it injects the activity from the activity component when
 * the activity's context becomes available, before the view model is first read.
 */
public abstract class BaseBookingActivity<T extends BaseViewModel> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unchecked")
    public BaseBookingActivity() {
        super((Class<T>) (Class<?>) BookingViewModel.class);
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((DeltaActivityInjector) generatedComponent()).injectBookingActivity(dagger.hilt.internal.UnsafeCasts.<BookingActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
