package zb

/** Runs block with both values when neither is null; else null. */
inline fun <T1 : Any, T2 : Any, R> safeLet(first: T1?, second: T2?, block: (T1, T2) -> R): R? =
    utils.safeLet(first, second, block)
