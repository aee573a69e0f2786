package ih

/**
 * Reports how the user uses the favourites list.
 */
interface AnalyticsTracker {

    fun track(report: FavouritesAnalytics.() -> Unit)
}

interface FavouritesAnalytics {

    /** item: "home", "work", "custom" or "add_fav_from_list"; action: "open_fav" or "add_fav". */
    fun trackFavouritesListInteraction(item: String, action: String)
}
