package app.history.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.Checks;
import component.ComponentOwner;
import contextpolicy.ContextPolicy;
import datetime.DateFragment;
import app.prebook.datetime.DateViewModel;
import fragmentcomponent.FragmentComponentHolder;
import fragmentcomponent.FragmentContextWrapper;
import viewmodels.ViewModelFactories;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingDateFragment;

/**
 * Adds a Hilt component to the date screen. The concrete instance must be a
 * HistoryEditPrebookingDateFragment, or injection fails with a cast error.
 */
public abstract class HiltPrebookingDateFragment<T extends DateViewModel> extends DateFragment<T> implements ComponentOwner {
    public boolean injected;
    public boolean usesParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null only while detached and when the policy does not keep the parent context.
        // Otherwise it always returns the same wrapper.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The wrapper is built once. usesParentContext is decided from the first context seen and is
     * never updated.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            usesParentContext = ContextPolicy.keepsContextWhenDetached(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Stops a reused instance from attaching to a different activity while it keeps a wrapper
        // and injections from the old one.
        Checks.checkState(contextWrapper == null ||
                        FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads may run. The flag is set before injecting, so injection happens
        // at most once, even if it throws.
        if (!injected) {
            injected = true;
            ((PrebookingDateFragmentInjector) generatedComponent()).injectDateFragment((HistoryEditPrebookingDateFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PrebookingDateFragmentInjector) generatedComponent()).injectDateFragment((HistoryEditPrebookingDateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater
                .cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the {@link FragmentComponentHolder} and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see a fully built holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltPrebookingDateFragment(Class<T> tClass) {
        super(tClass);
        injected = false;
    }
}
