package app.screens.jasper;

import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity;

/**
 * Injector of {@link LauncherActivity}; the activity component implements it.
 */
public interface JasperActivityInjector {
    void injectLauncherActivity(LauncherActivity launcherActivity);
}
