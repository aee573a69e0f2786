package app.screens.amber;

import com.belronex.passengerapp.presentation.history.presentation.components.FeesTooltipBottomSheetFragment;

/**
 * The fragment component is cast to this type to inject the fees tooltip sheet.
 */
public interface AmberFragmentInjector {
    void injectFeesTooltipBottomSheet(FeesTooltipBottomSheetFragment fragment);
}
