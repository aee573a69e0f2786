package offerlist;

import app.history.hilt.HiltVehicleListFragment;
import app.screens.breeze.BreezeLeafFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.vehiclelist.OfferVehicleListFragment;
import vehiclelist.VehicleListViewModel;

/**
 * Injects the offer's vehicle list screen. The concrete instance must be an
 * OfferVehicleListFragment, or injection fails with a cast error. Subclasses hand the view model
 * its vehicles in {@link #initViewModel}.
 */
public abstract class BaseVehicleListFragment<T extends VehicleListViewModel> extends HiltVehicleListFragment<T> {
    public BaseVehicleListFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    protected void inject(Object component) {
        ((BreezeLeafFragmentInjector) component).injectOfferVehicleList((OfferVehicleListFragment) this);
    }

    /** Hands the view model the vehicles to list, once the view is created. */
    public abstract void initViewModel();

    @Override
    public final void setupViewModel() {
        initViewModel();
    }
}
