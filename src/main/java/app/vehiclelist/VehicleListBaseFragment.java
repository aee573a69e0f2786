package app.vehiclelist;

import app.history.hilt.HiltVehicleListFragment;
import app.screens.breeze.BreezeStoneFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationVehicleListFragment;
import vehiclelist.VehicleListViewModel;

/**
 * Injects the vehicle list screen. The concrete instance must be a
 * EditPrebookingConfirmationVehicleListFragment, or injection fails with a cast error.
 */
public abstract class VehicleListBaseFragment<T extends VehicleListViewModel> extends HiltVehicleListFragment<T> {
    public VehicleListBaseFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((BreezeStoneFragmentInjector) component).injectEditPrebookingConfirmationVehicleList((EditPrebookingConfirmationVehicleListFragment) this);
    }

    /** Hands the view model the vehicles to list, once the view is created. */
    public abstract void loadVehicles();

    @Override
    public final void setupViewModel() {
        loadVehicles();
    }
}
