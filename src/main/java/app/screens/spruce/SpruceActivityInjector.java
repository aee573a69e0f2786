package app.screens.spruce;

import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity;

/**
 * Injector of {@link SettingsActivity}; the activity component implements it.
 */
public interface SpruceActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
