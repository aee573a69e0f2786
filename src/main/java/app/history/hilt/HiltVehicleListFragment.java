/*
 * Adds Hilt support to VehicleListFragment. Attaching wraps the host context once, builds the
 * fragment component through a double-checked lock and passes it to inject. By default inject
 * casts to VehicleListFragmentInjector and HistoryEditPrebookingVehicleListFragment. getContext
 * returns the wrapper, inflaters get their own wrappers, and Hilt's factory creates view models.
 */
package app.history.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import vehiclelist.VehicleListFragment;
import vehiclelist.VehicleListViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingVehicleListFragment;

public abstract class HiltVehicleListFragment<T extends VehicleListViewModel> extends VehicleListFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Flipped before injection and never reset here, so a detach and reattach do not inject again.
     */
    public boolean injected;
    public boolean usesParentContext;
    /**
     * Shared by getContext and the attach check; never replaced once set.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Either condition is enough to continue: a live base context, or the Hilt flag saying to
        // keep the wrapper.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag value is taken from the context the wrapper was built on.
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
        if (!injected) {
            injected = true;
            // Subclasses can override inject; the base cast fails for any other fragment class.
            inject(generatedComponent());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach led through the Activity overload, both steps below do nothing.
        initContextWrapper();
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The fragment's stored wrapper is not reused here; each inflater's own context gets
        // wrapped.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the {@link FragmentComponentManager} and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Once the volatile field is published, later calls skip the lock.
        return componentManager.generatedComponent();
    }

    /**
     * Injects this fragment through the fragment component. A base for another screen overrides
     * it with that screen's injector.
     */
    protected void inject(Object component) {
        ((VehicleListFragmentInjector) component).injectVehicleList((HistoryEditPrebookingVehicleListFragment) this);
    }

    public HiltVehicleListFragment(Class<T> tClass) {
        super(tClass);
        injected = false;
    }
}
