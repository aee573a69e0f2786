package pairing

/**
 * The name the DI gives the pairing code resender; it is the use case that resends the code.
 */
typealias PairingCodeResenderImpl = ResendPairingCodeUseCaseImpl
