/*
 * Hilt base for the waiting-confirmation custom cancellation reason input sheet, following the
 * same flow as the list sheet base. It creates a fragment component manager lazily, builds a
 * context wrapper on first attach and reuses it, clones the inflater onto that wrapper, and
 * injects the concrete sheet once through CustomCancellationSheetInjector. The injected flag is
 * shared by both onAttach overloads and never reset, so a sheet instance is injected at most once
 * in its lifetime.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheets.BaseInputBottomSheetFragment;
import app.sheets.BaseInputBottomSheetViewModel;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCustomCancellationReasonBottomSheetFragment;

public abstract class CustomCancellationReasonSheetBase<T extends BaseInputBottomSheetViewModel> extends BaseInputBottomSheetFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    /**
     * Written at most once, inside the lock in generatedComponent(); volatile lets the unlocked
     * first null check see that write.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public android.content.ContextWrapper contextWrapper;

    /**
     * Taken from the fragment get-context flag the first time the wrapper is built, and never
     * updated after that.
     */
    public boolean usesParentContext;

    public boolean injected = false;

    public CustomCancellationReasonSheetBase(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public final Object generatedComponent() {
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
        // For example, the first onAttach creates the wrapper from the host context. After a
        // detach and a second onAttach to the same activity, contextWrapper is already non-null,
        // so this block is skipped and the original wrapper stays.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless usesParentContext was already set by an earlier
        // attach.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass's default factory, which it
        // receives as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The concrete class must be
        // WaitingConfirmationCustomCancellationReasonBottomSheetFragment, or this cast throws
        // ClassCastException during the first attach.
        if (!injected) {
            injected = true;
            ((CustomCancellationSheetInjector) generatedComponent()).injectCustomCancellationSheet((WaitingConfirmationCustomCancellationReasonBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper so the check sees the wrapper from any earlier attach;
        // on a first attach it is null and the check passes.
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment would be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CustomCancellationSheetInjector) generatedComponent()).injectCustomCancellationSheet((WaitingConfirmationCustomCancellationReasonBottomSheetFragment) this);
        }
    }
}
