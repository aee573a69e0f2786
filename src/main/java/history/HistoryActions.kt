package history

import analytics.AnalyticsEvent

// What the ride-history pages send on their event channel.

object RefreshBookingsAction : AnalyticsEvent

object TrackBookingSelectionAction : AnalyticsEvent

object RefreshUpcomingBookingsAction : AnalyticsEvent

object TrackUpcomingSelectionAction : AnalyticsEvent

object RefreshActiveBookingsAction : AnalyticsEvent
