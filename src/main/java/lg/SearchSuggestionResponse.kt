package lg

import com.belronex.core.domain.model.pairing.DomainPairingInfo

/** Outcome of a pairing search. */
sealed class SearchSuggestionResponse {
    data class Success(val suggestions: List<DomainPairingInfo>) : SearchSuggestionResponse()

    object Failure : SearchSuggestionResponse()

    /** Nothing can be paired with. */
    object EmptyState : SearchSuggestionResponse()

    object Error : SearchSuggestionResponse()
}
