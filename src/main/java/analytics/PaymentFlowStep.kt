package analytics

/** Steps of the payment flows, tracked as the user reaches them. */
enum class PaymentFlowStep : AnalyticsEvent {
    PREBOOKING_PAYMENT_AUTH_SCREEN,
}
