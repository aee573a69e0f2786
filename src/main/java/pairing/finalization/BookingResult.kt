package pairing.finalization

/** What came of the pairing payment step's booking request. */
sealed class BookingResult {
    object BookingSuccess : BookingResult()
}
