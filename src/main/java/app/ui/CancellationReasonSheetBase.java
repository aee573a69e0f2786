/*
 * Hilt base for the waiting-confirmation cancellation reason list bottom sheet. It lazily creates
 * a fragment component manager, wraps the fragment's context and layout inflater so they carry the
 * component, and injects the concrete sheet once, on its first attach. Both onAttach overloads
 * share the injected flag, so whichever runs first performs the injection and the other skips it.
 * View models come from Hilt's fragment factory layered over the default factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheets.BaseBottomSheetFragment;
import app.sheets.BaseBottomSheetViewModel;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCancellationReasonListBottomSheetFragment;

public abstract class CancellationReasonSheetBase<T extends BaseBottomSheetViewModel> extends BaseBottomSheetFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked null test in generatedComponent() sees a fully constructed
     * manager created by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public android.content.ContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper in ensureContextWrapper. When it is true, getContext keeps
     * returning the wrapper even after the fragment's own context has become null.
     */
    public boolean usesParentContext;

    public boolean injected = false;

    public CancellationReasonSheetBase(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only the first caller creates the manager, and later calls
        // skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once and then kept, so later attaches reuse it; this is why
        // onAttach(Activity) checks that the wrapper belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast succeeds only when the concrete class is
        // WaitingConfirmationCancellationReasonListBottomSheetFragment and the component
        // implements CancellationReasonSheetInjector.
        if (!injected) {
            injected = true;
            ((CancellationReasonSheetInjector) generatedComponent()).injectCancellationReasonSheet((WaitingConfirmationCancellationReasonListBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the Hilt wrapper makes views inflated through it see the
        // wrapped context rather than the plain host context.
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment would be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CancellationReasonSheetInjector) generatedComponent()).injectCancellationReasonSheet((WaitingConfirmationCancellationReasonListBottomSheetFragment) this);
        }
    }
}
