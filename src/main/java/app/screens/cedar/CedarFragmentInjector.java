package app.screens.cedar;

import com.belronex.passengerapp.presentation.screens.rating.BookingRatingFragment;

/**
 * The fragment component is cast to this type to inject the booking rating.
 */
public interface CedarFragmentInjector {
    void injectBookingRating(BookingRatingFragment fragment);
}
