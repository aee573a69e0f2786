package app.screens.tundra;

import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity;

/**
 * Injector of {@link TipsActivity}; the activity component implements it.
 */
public interface TundraWaveActivityInjector {
    void injectTipsActivity(TipsActivity tipsActivity);
}
