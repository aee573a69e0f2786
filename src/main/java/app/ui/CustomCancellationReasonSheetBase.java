package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheets.BaseInputBottomSheetFragment;
import app.sheets.BaseInputBottomSheetViewModel;

import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCustomCancellationReasonBottomSheetFragment;

/**
 * Base for the custom cancellation reason input sheet. It wraps the fragment context and injects
 * the sheet the first time it attaches.
 */
public abstract class CustomCancellationReasonSheetBase<T extends BaseInputBottomSheetViewModel> extends BaseInputBottomSheetFragment<T> implements lu.b_2 {
    public final Object componentLock = new Object();

    public volatile iu.f_2 componentManager;

    public iu.h_2 contextWrapper;

    public boolean hasInjectedContext;

    public boolean injected = false;

    public CustomCancellationReasonSheetBase(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public final Object a() {
        // The volatile field plus a second check under componentLock ensures that only one manager
        // is ever assigned, even when two threads race.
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
            // Set together with the wrapper and never recomputed afterwards.
            hasInjectedContext = eu.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless hasInjectedContext was already set by an earlier
        // attach.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in and wrapped on every call.
        return hu.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The Context and Activity overloads of onAttach can both fire; injection happens only on
        // the first.
        if (!injected) {
            injected = true;
            ((CustomCancellationSheetInjector) a()).injectCustomCancellationSheet((WaitingConfirmationCustomCancellationReasonBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper; the cached contextWrapper is left untouched.
        iu.h_2 contextWrapper = new iu.h_2(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper, so it is null on the first attach and skips the
        // activity check.
        iu.h_2 contextWrapper = this.contextWrapper;
        // A retained fragment would be re-attached to a different activity.
        lu.c_2.a(contextWrapper == null || iu.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CustomCancellationSheetInjector) a()).injectCustomCancellationSheet((WaitingConfirmationCustomCancellationReasonBottomSheetFragment) this);
        }
    }
}
