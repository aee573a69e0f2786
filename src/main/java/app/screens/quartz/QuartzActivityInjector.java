package app.screens.quartz;

import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity;

/**
 * Injector of {@link ProfileActivity}; the activity component implements it.
 */
public interface QuartzActivityInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
