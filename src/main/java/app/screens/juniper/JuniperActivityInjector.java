package app.screens.juniper;

import com.belronex.passengerapp.presentation.screens.login.LoginActivity;

/**
 * Injector of {@link LoginActivity}; the activity component implements it.
 */
public interface JuniperActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
