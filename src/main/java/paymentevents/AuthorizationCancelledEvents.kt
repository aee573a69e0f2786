package paymentevents

import analytics.AnalyticsEvent

/**
 * Sent when a delivery booking's payment authorization is cancelled.
 */
object AuthorizationCancelledEvents {

    object AuthorizationCancelled : AnalyticsEvent

    val event: AnalyticsEvent = AuthorizationCancelled
}
