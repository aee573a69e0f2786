package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheets.BaseBottomSheetFragment;
import app.sheets.BaseBottomSheetViewModel;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCancellationReasonListBottomSheetFragment;

/**
 * Base for the cancellation reason list sheet. It wraps the fragment context and injects the sheet
 * the first time it attaches.
 */
public abstract class CancellationReasonSheetBase<T extends BaseBottomSheetViewModel> extends BaseBottomSheetFragment<T> implements lu.b_2 {
    public final Object componentLock = new Object();

    public volatile iu.f_2 componentManager;

    public iu.h_2 contextWrapper;

    public boolean hasInjectedContext;

    public boolean injected = false;

    public CancellationReasonSheetBase(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public final Object a() {
        // Double-checked locking: the field is volatile, so the unlocked first check sees a fully
        // built manager. The second check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new iu.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new iu.h_2(super.getContext(), this);
            // Computed once, at the same time as the wrapper, from the context present at that
            // point.
            hasInjectedContext = eu.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the fragment is attached, this returns null instead of building a wrapper around
        // no context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory on each call instead of caching it.
        return hu.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads may run for one attach; this flag limits injection to the first.
        if (!injected) {
            injected = true;
            ((CancellationReasonSheetInjector) a()).injectCancellationReasonSheet((WaitingConfirmationCancellationReasonListBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater on each call, separate from the cached contextWrapper.
        iu.h_2 contextWrapper = new iu.h_2(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so it is non-null only when a previous attach already
        // built it.
        iu.h_2 contextWrapper = this.contextWrapper;
        // A retained fragment would be re-attached to a different activity.
        lu.c_2.a(contextWrapper == null || iu.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CancellationReasonSheetInjector) a()).injectCancellationReasonSheet((WaitingConfirmationCancellationReasonListBottomSheetFragment) this);
        }
    }
}
