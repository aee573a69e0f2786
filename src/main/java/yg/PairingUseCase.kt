package yg

import lg.PairingConfirmationResult

/** Pairs the passenger with the booking a search suggestion stands for. */
interface PairingUseCase {
    suspend operator fun invoke(bookingReferenceId: String?, fleetId: String?): PairingConfirmationResult
}
