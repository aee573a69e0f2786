package navigation

import provider.ContextProvider

/**
 * Navigation from the trip being followed.
 */
class TripNavigator(
    private val contextProvider: ContextProvider,
)
