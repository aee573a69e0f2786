package app.screens.coral;

import com.belronex.passengerapp.presentation.screens.tips.presentation.SetDefaultTipMenuFragment;

/**
 * The fragment component is cast to this type to inject the default tip menu.
 */
public interface CoralFragmentInjector {
    void injectSetDefaultTipMenu(SetDefaultTipMenuFragment fragment);
}
