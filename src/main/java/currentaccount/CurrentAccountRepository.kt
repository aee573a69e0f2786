package currentaccount

import accountapi.Account

/**
 * Holds the account of the signed-in user.
 */
class CurrentAccountRepository {

    @Volatile
    var account: Account? = null
}
