package ck

/**
 * The user's stored data.
 */
interface UserDataRepository
