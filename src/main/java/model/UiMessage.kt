package model

/**
 * A message a view model posts to dialogEvent or toastEvent for its screen to show.
 */
interface UiMessage
