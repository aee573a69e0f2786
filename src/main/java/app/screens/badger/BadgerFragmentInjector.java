package app.screens.badger;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.call.ElnoViaCallBottomSheetFragment;

/**
 * The fragment component is cast to this type to inject the call sheet.
 */
public interface BadgerFragmentInjector {
    void injectElnoViaCallBottomSheet(ElnoViaCallBottomSheetFragment fragment);
}
