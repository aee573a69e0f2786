package navigation

/**
 * A screen the About menu leads to (handed to the About screen's onNavigation callback).
 */
interface NavigationTarget
