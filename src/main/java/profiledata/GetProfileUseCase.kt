package profiledata

import account.NameDetails
import result.FetchResult

/**
 * Loads the passenger's names from the profile; forceRefresh skips any copy kept locally.
 */
interface GetProfileUseCase {
    suspend operator fun invoke(forceRefresh: Boolean): FetchResult<NameDetails>
}
