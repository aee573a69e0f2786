package menu

/** Posted when the promo codes (coupons) flow is opened from the menu. */
object CouponsEvent : MenuEventMarker()

/** Posted when the menu button is clicked, to open the menu. */
object GoToMenuEvent : MenuEventMarker()
