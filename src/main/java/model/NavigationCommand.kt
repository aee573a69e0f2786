package model

/**
 * A navigation request a view model posts to navigationEvent.
 */
interface NavigationCommand
