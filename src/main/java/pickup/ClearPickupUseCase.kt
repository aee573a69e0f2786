/*
 * One suspending operation, clear(), which callers must run from a coroutine.
 */
package pickup

interface ClearPickupUseCase {

    suspend fun clear()
}
