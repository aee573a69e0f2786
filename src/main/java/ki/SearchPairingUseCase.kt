package ki

import lg.SearchSuggestionResponse

/** Searches the drivers and vehicles a passenger can pair with for the typed query. */
interface SearchPairingUseCase {
    suspend operator fun invoke(query: String): SearchSuggestionResponse
}
