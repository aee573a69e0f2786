package mapbutton

/**
 * The menu button: the unread messages and the badge it shows for them ("1".."9", "9+"), if any.
 */
data class MenuButtonState(val messages: List<*>?, val badge: String?)
