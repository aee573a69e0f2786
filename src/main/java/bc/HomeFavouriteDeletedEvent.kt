/*
 * An analytics event with no data; every sender shares one singleton instance.
 */
package bc

import analytics.AnalyticsEvent

object HomeFavouriteDeletedEvent : AnalyticsEvent
