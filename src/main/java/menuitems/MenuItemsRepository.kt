package menuitems

import accountapi.Account
import accountapi.AccountService
import android.app.Application
import network.ApiResult

/**
 * The entries of the side menu: the signed-in passenger's account, whose name the header shows,
 * read from the backend's account API.
 */
class MenuItemsRepository(
    private val application: Application,
    private val accountService: AccountService,
) {

    /** The account, or null when the backend couldn't give it. */
    suspend fun fetchAccount(): Account? = (accountService.fetchAccount() as? ApiResult.Success)?.value
}
