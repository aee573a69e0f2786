/*
 * Narrows the user repository's profile to first and last name.
 */
package profiledata

import account.NameDetails
import result.FetchResult
import user.UserRepository

/** The passenger's names from the backend's profile. */
class GetProfileUseCaseImpl(private val users: UserRepository) : GetProfileUseCase {

    /**
     * A successful profile becomes its names; a failure is passed on unchanged.
     */
    override suspend fun invoke(forceRefresh: Boolean): FetchResult<NameDetails> = when (val result = users.getProfile()) {
        is FetchResult.Success -> FetchResult.Success(NameDetails(result.value.firstName, result.value.lastName))
        is FetchResult.Failure -> result
    }
}
