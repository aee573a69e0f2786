package app.screens.breeze;

import com.belronex.passengerapp.presentation.screens.booking.vehiclelist.OfferVehicleListFragment;

/**
 * The fragment component is cast to this type to inject the offer's vehicle list.
 */
public interface BreezeLeafFragmentInjector {
    void injectOfferVehicleList(OfferVehicleListFragment fragment);
}
