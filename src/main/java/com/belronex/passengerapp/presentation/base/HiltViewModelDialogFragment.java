package com.belronex.passengerapp.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Adds a Hilt component to a view-model dialog: the context wrapper, the fragment component and the
 * injection on attach, as Hilt generates them for each fragment, held by a FragmentHiltComponent. A
 * subclass says which injector interface of the fragment component injects it.
 */
public abstract class HiltViewModelDialogFragment<T extends BaseViewModel>
        extends BaseViewModelDialogFragment<T> implements GeneratedComponentManager<Object> {
    private final FragmentHiltComponent hilt = new FragmentHiltComponent(this, this::inject);

    public HiltViewModelDialogFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    /**
     * Injects this fragment: casts the fragment component to its injector interface and calls it.
     */
    protected abstract void inject(Object component);

    @Override
    public final Context getContext() {
        return hilt.getContext(super.getContext());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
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
