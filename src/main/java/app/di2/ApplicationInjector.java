/*
 * Single-method interface through which the application instance receives its injection.
 */
package app.di2;

import com.belronex.passengerapp.PassengerAppApplication;

public interface ApplicationInjector {
    void injectApplication(PassengerAppApplication application);
}
