package utils

/**
 * Runs block with both values when neither is null; otherwise returns null without running it.
 */
inline fun <A : Any, B : Any, R> A?.combine(other: B?, block: (A, B) -> R): R? =
    if (this != null && other != null) block(this, other) else null
