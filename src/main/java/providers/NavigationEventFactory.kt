package providers

/** What the flight tracker calls once its form is saved. */
typealias NavigationEventFactory = () -> Unit
