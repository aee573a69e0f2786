package analytics

/**
 * Something the app reports through an EventChannel. Screens declare their own events as objects
 * that implement it; the ones below are sent from more than one place.
 */
interface AnalyticsEvent {

    object RIDE_FINISHED : AnalyticsEvent

    object PAIRING_PAYMENT_AUTHORIZATION_SCREEN : AnalyticsEvent

    object PAIR_PAY_BOOK_CALL_SUCCESS : AnalyticsEvent

    object PAIR_PAY_BOOK_CALL_FAILURE : AnalyticsEvent

    object PAIR_PAY_DISMISS_CANCEL : AnalyticsEvent

    object PAIR_PAY_DISMISS_SHOWN : AnalyticsEvent

    object PAIR_PAY_DRAFT_CANCEL : AnalyticsEvent

    object termsAndConditionsClicked : AnalyticsEvent
}
