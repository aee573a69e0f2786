package events

import analytics.AnalyticsEvent

/** Analytics events of the prebooking payment authorization. */
sealed class TrackedEvent : AnalyticsEvent {

    object PaymentAuthorized : TrackedEvent()
}
