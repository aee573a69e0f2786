package destinations

import analytics.AnalyticsEvent

/** The flight tracker of the prebooking flow asked for its title. */
object PrimaryActionDestination : AnalyticsEvent

/** The flight tracker of the prebooking flow asked for its subtitle. */
object SecondaryActionDestination : AnalyticsEvent
