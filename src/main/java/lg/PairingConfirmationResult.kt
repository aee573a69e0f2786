package lg

/** Outcome of pairing with a chosen suggestion. */
sealed class PairingConfirmationResult {
    data class Success(val message: PairingMessage) : PairingConfirmationResult()

    /** Nothing can be paired with. */
    object EmptyState : PairingConfirmationResult()

    object Error : PairingConfirmationResult()
}

/** The message a successful pairing hands on to the next screen, if any. */
data class PairingMessage(val message: String?)
