package providers

/** What the flight tracker calls to close. */
typealias TipProvider = () -> Unit
