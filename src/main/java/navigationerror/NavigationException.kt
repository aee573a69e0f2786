package navigationerror

/**
 * A flow could not be started.
 */
class NavigationException(message: String) : Exception(message)
