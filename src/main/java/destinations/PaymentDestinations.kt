package destinations

import analytics.AnalyticsEvent

/** The prebooking payment was authorized. */
object PaymentAuthorizedDestination : AnalyticsEvent

/** The prebooking payment could not be authorized. */
object PaymentFailedDestination : AnalyticsEvent
