package currentaccount

/**
 * Holds the account of the signed-in user.
 */
class CurrentAccountRepository
