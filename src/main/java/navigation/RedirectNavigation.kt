package navigation

/** Opens the payment page at a redirect URL for a booking id. */
typealias RedirectNavigation = (String, String) -> Unit
