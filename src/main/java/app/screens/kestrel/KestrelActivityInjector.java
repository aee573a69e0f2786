package app.screens.kestrel;

import com.belronex.passengerapp.presentation.screens.menu.about.presentation.AboutActivity;

/**
 * Injector of {@link AboutActivity}; the activity component implements it.
 */
public interface KestrelActivityInjector {
    void injectAboutActivity(AboutActivity aboutActivity);
}
