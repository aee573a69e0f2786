package app.network

/** Passed as the card form's validator. */
typealias NetworkMonitor = validation.CardValidator
