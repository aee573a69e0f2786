package payment

/**
 * Authorization of a booking's payment. Passed on by the providers of app/di; no caller uses a
 * member of it yet.
 */
interface AuthorizationRepository
