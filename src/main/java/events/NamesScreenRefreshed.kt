/*
 * A single AnalyticsEvent object carrying no data; equality is identity here.
 */
package events

import analytics.AnalyticsEvent

object NamesScreenRefreshed : AnalyticsEvent
