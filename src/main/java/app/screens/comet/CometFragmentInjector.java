package app.screens.comet;

import com.belronex.passengerapp.presentation.screens.tips.presentation.SetCustomTipMenuFragment;

/**
 * The fragment component is cast to this type to inject the custom tip menu.
 */
public interface CometFragmentInjector {
    void injectSetCustomTipMenu(SetCustomTipMenuFragment fragment);
}
