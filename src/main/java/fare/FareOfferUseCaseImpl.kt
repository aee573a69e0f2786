/*
 * Reads the pairing id from the session, asks the pairing API for that fare and maps the reply to
 * a FetchResult.
 */
package fare

import data.FetchResult
import fareoffer.FareOffer
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import pairingdata.PairingSession

/** The fare the paired taxi offers, from the backend. */
class FareOfferUseCaseImpl(
    private val client: NetworkClient<PairingApi>,
    private val session: PairingSession,
) : FareOfferUseCase {
    override suspend fun invoke(): FetchResult<FareOffer> {
        // Without a pairing id, no request is sent.
        val id = session.pairingIntentId ?: return FetchResult.Error
        val fare = (client.execute { client.api.fare(id) } as? ApiResult.Success)?.value
        // A reply with no type is an Error; the amount may stay null.
        return fare?.type?.let { FetchResult.Success(FareOffer(it, fare.amount)) } ?: FetchResult.Error
    }
}
