/*
 * Declares an analytics event as a singleton object with no fields.
 */
package trackingevents

import analytics.AnalyticsEvent

object DeliveryBannerShown : AnalyticsEvent
