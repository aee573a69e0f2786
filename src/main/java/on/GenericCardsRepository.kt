package on

/**
 * The user's saved cards. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface GenericCardsRepository
