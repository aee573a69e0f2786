/*
 * Gives package accountdata the name account.AccountRepository, the same interface.
 */
package accountdata

typealias AccountRepository = account.AccountRepository
