package gettipvalues

import result.FetchResult
import tipitems.TipOptionItem

/**
 * The preset tip values offered to the user.
 */
interface GetTipValuesUseCase {
    suspend fun execute(): FetchResult<List<TipOptionItem>>
}
