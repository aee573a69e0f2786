package app.screens.aurora;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.assigningdriver.AssigningDriverFragment;

/**
 * The fragment component is cast to this type to inject the assigning-driver screen.
 */
public interface AuroraFragmentInjector {
    void injectAssigningDriver(AssigningDriverFragment fragment);
}
