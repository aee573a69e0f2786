package app.screens.beacon;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.drivernotfound.DriverNotFoundFragment;

/**
 * The fragment component is cast to this type to inject the driver-not-found screen.
 */
public interface BeaconFragmentInjector {
    void injectDriverNotFound(DriverNotFoundFragment fragment);
}
