package analytics

/** Screens tracked as the user opens them. */
enum class AnalyticsScreen : AnalyticsEvent {
    PRE_BOOK_DATE_TIME,
}
