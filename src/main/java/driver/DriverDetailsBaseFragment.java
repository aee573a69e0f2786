package driver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.belronex.passengerapp.presentation.base.BaseViewModelFragment;
import com.belronex.passengerapp.presentation.base.BaseViewModel;

import javax.inject.Inject;

import app.booking.BookingViewModel;
import di.ViewModelFactory;

import app.screens.basalt.BasaltFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails.DriverDetailsFragment;

/**
 * Adds a Hilt component to the driver details screen and hands it the booking view model.
 */
public abstract class DriverDetailsBaseFragment<T extends BaseViewModel>
        extends BaseViewModelFragment<T> implements GeneratedComponentManager<Object> {
    public boolean injected;
    public boolean usesParentContext;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public DriverDetailsBaseFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Inject
    public ViewModelFactory<BookingViewModel> sharedViewModelFactory;

    /**
     * The booking screen's view model, shared with the activity that hosts this screen.
     */
    public BookingViewModel getHostViewModel() {
        return new ViewModelProvider(requireActivity(), sharedViewModelFactory).get(BookingViewModel.class);
    }

    /**
     * Whether the booking screen shows a back button over this screen.
     */
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        // Both onAttach overloads may run for one attach; the flag limits injection to the first.
        if (!injected) {
            injected = true;
            ((BasaltFragmentInjector) generatedComponent()).injectDriverDetails((DriverDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
