/*
 * Gives the type a6.CoroutineScopes the name CoroutineScopes in this package.
 */
package coroutines

typealias CoroutineScopes = a6.CoroutineScopes
