package app.screens.basalt;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails.DriverDetailsFragment;

/**
 * The fragment component is cast to this type to inject the driver details.
 */
public interface BasaltFragmentInjector {
    void injectDriverDetails(DriverDetailsFragment fragment);
}
