/*
 * Forwards safeLet calls made in the common package to utils.safeLet unchanged.
 */
package common

inline fun <T1 : Any, T2 : Any, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? = utils.safeLet(p1, p2, block)
