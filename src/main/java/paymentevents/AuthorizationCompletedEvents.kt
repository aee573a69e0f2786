package paymentevents

import analytics.AnalyticsEvent

/**
 * Sent when a delivery booking's payment authorization is completed.
 */
object AuthorizationCompletedEvents {

    object AuthorizationCompleted : AnalyticsEvent

    val event: AnalyticsEvent = AuthorizationCompleted
}
