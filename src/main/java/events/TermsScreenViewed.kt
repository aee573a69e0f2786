/*
 * One shared AnalyticsEvent carrying nothing; as an object it is unique.
 */
package events

import analytics.AnalyticsEvent

object TermsScreenViewed : AnalyticsEvent
