package repository

/**
 * The user's cards. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface CardRepository
