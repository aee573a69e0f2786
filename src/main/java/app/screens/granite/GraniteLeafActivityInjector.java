package app.screens.granite;

import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity;

/**
 * Injector of {@link ManageFavouritesFlowActivity}; the activity component implements it.
 */
public interface GraniteLeafActivityInjector {
    void injectManageFavouritesFlowActivity(ManageFavouritesFlowActivity manageFavouritesFlowActivity);
}
