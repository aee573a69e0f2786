package app.screens.delta;

import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity;

/**
 * Injector of {@link BookingActivity}; the activity component implements it.
 */
public interface DeltaActivityInjector {
    void injectBookingActivity(BookingActivity bookingActivity);
}
