package navigation

/** Retries the pairing payment step. */
typealias RetryNavigation = () -> Unit
