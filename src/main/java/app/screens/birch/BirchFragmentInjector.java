package app.screens.birch;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.pending.PendingElnoViaFragment;

/**
 * The fragment component is cast to this type to inject the pending ride.
 */
public interface BirchFragmentInjector {
    void injectPendingElnoVia(PendingElnoViaFragment fragment);
}
