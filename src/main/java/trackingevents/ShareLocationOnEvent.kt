/*
 * A data-free analytics event declared as a single shared object.
 */
package trackingevents

import analytics.AnalyticsEvent

object ShareLocationOnEvent : AnalyticsEvent
