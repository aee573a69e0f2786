/*
 * Each onAttach overload calls the superclass first and then passes the host context to one
 * FragmentHiltComponent. On the first attach, that component builds the context wrapper and
 * injects the fragment. getContext and the layout inflater both go through that wrapper.
 * generatedComponent returns the same fragment component the injection used. View models come from
 * Hilt's fragment factory, which is layered over the inherited default factory.
 */
package com.belronex.passengerapp.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.screens.cypress.CypressFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import paymentauth.PaymentAuthorizationFragment;
import paymentauth.PaymentAuthorizationViewModel;

/**
 * Adds a Hilt component to a payment authorization screen, as Hilt generates it for each fragment,
 * held by a FragmentHiltComponent: the fragment component injects it through
 * injectPaymentAuthorization on attach.
 */
public abstract class HiltPaymentAuthorizationFragment<T extends PaymentAuthorizationViewModel>
        extends PaymentAuthorizationFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * The lambda runs once, on the first attach. The cast throws ClassCastException if the
     * fragment component does not implement CypressFragmentInjector.
     */
    private final FragmentHiltComponent hilt = new FragmentHiltComponent(this,
            component -> ((CypressFragmentInjector) component).injectPaymentAuthorization(this));

    public HiltPaymentAuthorizationFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    public final Context getContext() {
        return hilt.getContext(super.getContext());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // super.getContext() is read after super.onAttach, so the host context is already set.
        // Calling the overridden getContext here would return the wrapper instead.
        hilt.onAttach(super.getContext(), activity);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hilt.onAttach(super.getContext());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return hilt.wrap(super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return hilt.generatedComponent();
    }
}
