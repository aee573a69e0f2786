package navigation

import provider.ContextProvider

/**
 * Opens the screens the side menu lists.
 */
class MenuNavigator(private val contextProvider: ContextProvider)
