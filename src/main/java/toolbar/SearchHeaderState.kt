package toolbar

/**
 * The tip menu's header under the name its screen gives it.
 */
typealias SearchHeaderState = uistate.SearchHeaderState
