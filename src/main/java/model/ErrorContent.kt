package model

/**
 * An error a view model posts to errorEvent for its screen to show.
 */
interface ErrorContent
