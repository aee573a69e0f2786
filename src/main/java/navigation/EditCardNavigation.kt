package navigation

import rd.NavigationParams.EditCardParams

/** Opens the card editor for a card. */
typealias EditCardNavigation = (EditCardParams) -> Unit
