/*
 * Singleton analytics event with no properties; all references point to it.
 */
package events

import analytics.AnalyticsEvent

object RetryTapped : AnalyticsEvent
