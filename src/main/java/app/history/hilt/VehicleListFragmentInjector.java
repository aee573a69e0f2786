/*
 * Declares the injection method that HiltVehicleListFragment's default inject calls on its
 * component.
 */
package app.history.hilt;

import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingVehicleListFragment;

public interface VehicleListFragmentInjector {
    void injectVehicleList(HistoryEditPrebookingVehicleListFragment fragment);
}
