/*
 * Fieldless analytics event singleton; each report passes this identical object.
 */
package events

import analytics.AnalyticsEvent

object TermsAccepted : AnalyticsEvent
