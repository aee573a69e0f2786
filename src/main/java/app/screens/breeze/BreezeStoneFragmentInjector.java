package app.screens.breeze;

import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationVehicleListFragment;

/**
 * The fragment component is cast to this type to inject the prebooking vehicle list.
 */
public interface BreezeStoneFragmentInjector {
    void injectEditPrebookingConfirmationVehicleList(EditPrebookingConfirmationVehicleListFragment fragment);
}
