/*
 * Sends a create-pairing request through the network client. A success that carries a pairing
 * intent id stores that id in the shared PairingSession and wraps the server message; anything
 * else returns Error.
 */
package yg

import lg.PairingConfirmationResult
import lg.PairingMessage
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import pairingapi.PairingRequest
import pairingdata.PairingSession

/** Creates the pairing intent with the chosen taxi, and keeps its id for the next steps. */
class PairingUseCaseImpl(
    private val client: NetworkClient<PairingApi>,
    private val session: PairingSession,
) : PairingUseCase {

    /**
     * Both ids may be null; they go into the PairingRequest as given.
     */
    override suspend fun invoke(bookingReferenceId: String?, fleetId: String?): PairingConfirmationResult =
        when (val result = client.execute { client.api.createPairing(PairingRequest(bookingReferenceId, fleetId)) }) {
            is ApiResult.Success -> result.value?.pairingIntentId?.let { id ->
                session.pairingIntentId = id
                // result.value is non-null here, since the intent id was read from it.
                PairingConfirmationResult.Success(PairingMessage(result.value.message))
            } ?: PairingConfirmationResult.Error
            is ApiResult.Failure -> PairingConfirmationResult.Error
        }
}
