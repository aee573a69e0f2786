package menuitems

import account.NameDetails
import account.UserAccountRepository
import account.UserProfile
import result.FetchResult

/**
 * Reads the entries of the side menu. The menu view model holds it as its profile source: the
 * header shows the signed-in user's name.
 */
class MenuItemsUseCase(
    private val menuItemsRepository: MenuItemsRepository,
) : UserAccountRepository {

    override suspend fun fetchProfile(forceReload: Boolean): FetchResult<UserProfile> =
        menuItemsRepository.fetchAccount()
            ?.let { FetchResult.Success(UserProfile(NameDetails(it.firstName, it.lastName))) }
            ?: FetchResult.Failure()
}
