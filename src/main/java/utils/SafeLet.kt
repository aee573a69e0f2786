package utils

/**
 * Runs block with both values when neither is null; otherwise returns null without running it.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(first: T1?, second: T2?, block: (T1, T2) -> R): R? {
    return if (first != null && second != null) block(first, second) else null
}
