/*
 * Declares a data-free analytics event as a singleton Kotlin object.
 */
package tracking

import analytics.AnalyticsEvent

object PairedEvent : AnalyticsEvent
