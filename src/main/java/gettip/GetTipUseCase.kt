package gettip

import result.FetchResult
import tipoption.TipOption

/**
 * The user's default tip; forceRefresh bypasses any cached copy.
 */
interface GetTipUseCase {
    suspend fun execute(forceRefresh: Boolean): FetchResult<TipOption>
}
