package app.screens.bison;

import com.belronex.passengerapp.presentation.screens.booking.elnovia.tipbotomsheet.TipBottomSheetFragment;

/**
 * The fragment component is cast to this type to inject the in-ride tip sheet.
 */
public interface BisonFragmentInjector {
    void injectTipBottomSheet(TipBottomSheetFragment fragment);
}
