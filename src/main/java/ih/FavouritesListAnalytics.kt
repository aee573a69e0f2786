package ih

import analytics.AnalyticsEvent
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The favourites list's interactions, sent through the app's event channel. */
class FavouritesListAnalytics(private val channel: EventChannel) : AnalyticsTracker {
    override fun track(report: FavouritesAnalytics.() -> Unit) = object : FavouritesAnalytics {
        override fun trackFavouritesListInteraction(item: String, action: String) {
            CoroutineScope(Dispatchers.IO).launch { channel.send(FavouritesListInteraction(item, action)) }
        }
    }.report()
}

/** A tap in the favourites list: the row ("home", "work", "custom", "add_fav_from_list") and what it did. */
data class FavouritesListInteraction(val item: String, val action: String) : AnalyticsEvent
