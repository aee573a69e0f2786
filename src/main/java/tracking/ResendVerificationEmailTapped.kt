/*
 * A data-free analytics event, one shared instance as a Kotlin object.
 */
package tracking

import analytics.AnalyticsEvent

object ResendVerificationEmailTapped : AnalyticsEvent
