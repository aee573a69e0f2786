/*
 * Analytics event declared as one shared object holding no data.
 */
package trackingevents

import analytics.AnalyticsEvent

object FavouriteTypeSelection : AnalyticsEvent
