package app.location

/** Passed as the card form's payment tracker. */
typealias LocationProvider = tracking.PaymentTracker
