package analytics

/** The name form's save was tapped. */
object SaveStarted : AnalyticsEvent

/** The names were saved. */
object SaveSucceeded : AnalyticsEvent

/** Saving the names failed. */
object SaveFailed : AnalyticsEvent

/** The name form was asked to try again after an error. */
object ErrorRetry : AnalyticsEvent
