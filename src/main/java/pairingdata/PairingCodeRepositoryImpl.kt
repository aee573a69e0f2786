package pairingdata

import pairingdomain.PairingCodeRepository
import result.PaymentResult

class PairingCodeRepositoryImpl : PairingCodeRepository {
    override suspend fun resendPairingCode(pairingIntentId: String): PaymentResult =
        TODO("resending a pairing code: waits for the backend's pairing endpoint")
}
