package app.screens.granite;

import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity;

/**
 * Injector of {@link AddFavouriteFlowActivity}; the activity component implements it.
 */
public interface GraniteStoneActivityInjector {
    void injectAddFavouriteFlowActivity(AddFavouriteFlowActivity addFavouriteFlowActivity);
}
