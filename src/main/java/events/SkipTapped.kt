/*
 * A dataless AnalyticsEvent object; only one instance ever exists at runtime.
 */
package events

import analytics.AnalyticsEvent

object SkipTapped : AnalyticsEvent
