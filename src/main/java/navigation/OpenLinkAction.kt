package navigation

/**
 * Opens the web page at the given address.
 */
interface OpenLinkAction : (String) -> Unit
