/*
 * A singleton analytics event with no fields, declared as an object.
 */
package trackingevents

import analytics.AnalyticsEvent

object PairPayBannerShown : AnalyticsEvent
