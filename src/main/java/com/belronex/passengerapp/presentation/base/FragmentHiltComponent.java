package com.belronex.passengerapp.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * What Hilt generates into each fragment, held once for the Hilt fragment bases (one per fragment
 * superclass): the context wrapper, the fragment component and the injection on the first attach.
 * Each base hands its getContext, onAttach, onGetLayoutInflater and generatedComponent calls on.
 */
final class FragmentHiltComponent {
    private final Fragment fragment;
    private final Consumer<Object> injector;
    private boolean injected;
    private boolean usesParentContext;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * {@code injector} casts the fragment component to the fragment's injector interface and calls
     * it.
     */
    FragmentHiltComponent(Fragment fragment, Consumer<Object> injector) {
        this.fragment = fragment;
        this.injector = injector;
    }

    /** The fragment's context: {@code baseContext} wrapped, or null while detached. */
    Context getContext(Context baseContext) {
        if (baseContext == null && !usesParentContext) {
            return null;
        }
        initContextWrapper(baseContext);
        return contextWrapper;
    }

    private void initContextWrapper(Context baseContext) {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, fragment);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }
    }

    /** onAttach(Activity): a retained fragment may not move to another activity. */
    void onAttach(Context baseContext, Activity activity) {
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        onAttach(baseContext);
    }

    void onAttach(Context baseContext) {
        initContextWrapper(baseContext);
        // Both onAttach overloads may run for one attach; the flag limits injection to the first.
        if (!injected) {
            injected = true;
            injector.accept(generatedComponent());
        }
    }

    LayoutInflater wrap(LayoutInflater inflater) {
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }

    Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(fragment);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
