package navigation

/** Leaves the pairing payment step. */
typealias CancelNavigation = () -> Unit
