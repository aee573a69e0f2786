/*
 * A single shared AnalyticsEvent with no fields; every send passes this instance.
 */
package events

import analytics.AnalyticsEvent

object AddCardTapped : AnalyticsEvent
