package com.belronex.passengerapp.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Adds a Hilt component to a view-model activity: it injects the activity from the activity
 * component when the activity's context becomes available, before the view model is first read. A
 * subclass says which injector interface of the activity component injects it.
 */
public abstract class HiltViewModelActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public HiltViewModelActivity(Class<T> viewModelClass) {
        super(viewModelClass);
        addOnContextAvailableListener(context -> injectOnce());
    }

    /**
     * Injects this activity: casts the activity component to its injector interface and calls it.
     */
    protected abstract void inject(Object component);

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void injectOnce() {
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
