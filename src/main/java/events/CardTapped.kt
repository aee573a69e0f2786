/*
 * Stateless analytics event singleton; all reports of it are the identical object.
 */
package events

import analytics.AnalyticsEvent

object CardTapped : AnalyticsEvent
