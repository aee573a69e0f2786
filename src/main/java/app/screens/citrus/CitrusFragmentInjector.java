package app.screens.citrus;

import com.belronex.passengerapp.presentation.screens.rating.ElnoViaRatingFragment;

/**
 * The fragment component is cast to this type to inject the ride rating.
 */
public interface CitrusFragmentInjector {
    void injectElnoViaRating(ElnoViaRatingFragment fragment);
}
