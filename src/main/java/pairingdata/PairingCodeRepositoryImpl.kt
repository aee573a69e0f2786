/*
 * Asks the pairing API to resend a pairing intent's code and turns the network result into a
 * PaymentResult.
 */
package pairingdata

import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import pairingdomain.PairingCodeRepository
import result.PaymentResult

class PairingCodeRepositoryImpl(private val client: NetworkClient<PairingApi>) : PairingCodeRepository {

    /**
     * Success has no payload because resend returns nothing, and a failure carries the throwable
     * mapped by toPaymentRequest.
     */
    override suspend fun resendPairingCode(pairingIntentId: String): PaymentResult =
        when (val result = client.execute { client.api.resend(pairingIntentId) }) {
            is ApiResult.Success -> PaymentResult.Success
            is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toPaymentRequest())
        }
}
