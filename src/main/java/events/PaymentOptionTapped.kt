/*
 * One shared, fieldless AnalyticsEvent; every send passes this same instance.
 */
package events

import analytics.AnalyticsEvent

object PaymentOptionTapped : AnalyticsEvent
