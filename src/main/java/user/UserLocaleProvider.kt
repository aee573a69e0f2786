package user

import provider.ContextProvider

/**
 * Knows the language the user sees the app in.
 */
class UserLocaleProvider(
    private val contextProvider: ContextProvider,
)
