package tipevents

import analytics.AnalyticsEvent

/** The default tip menu was loaded again. */
object TipMenuRefreshedEvent : AnalyticsEvent

/** The default tip was saved. */
object TipUpdatedEvent : AnalyticsEvent

/** Saving the default tip failed. */
object TipUpdateFailedEvent : AnalyticsEvent
