/*
 * Analytics event declared as a data-free Kotlin singleton object.
 */
package trackingevents

import analytics.AnalyticsEvent

object RatingBannerClicked : AnalyticsEvent
