/*
 * Runs a pairing search through the network client with the query trimmed, and turns the API
 * result into a SearchSuggestionResponse.
 */
package ki

import lg.SearchSuggestionResponse
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import retrofit2.HttpException

/** Searches the backend's taxis; no match (a 404) is a failed search. */
class SearchPairingUseCaseImpl(private val client: NetworkClient<PairingApi>) : SearchPairingUseCase {

    /**
     * A success returns its suggestions, with null read as an empty list; an HTTP 404 gives
     * Failure; any other failure, such as a 500 or a thrown IOException, gives Error.
     */
    override suspend fun invoke(query: String): SearchSuggestionResponse =
        when (val result = client.execute { client.api.search(query.trim()) }) {
            is ApiResult.Success -> SearchSuggestionResponse.Success(result.value.orEmpty())
            is ApiResult.Failure ->
                if ((result.throwable as? HttpException)?.code() == 404) SearchSuggestionResponse.Failure
                else SearchSuggestionResponse.Error
        }
}
