/*
 * A data-free analytics event, declared as a Kotlin singleton object.
 */
package tracking

import analytics.AnalyticsEvent

object EmailVerified : AnalyticsEvent
