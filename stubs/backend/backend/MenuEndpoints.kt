/*
 * Stand-in for the backend's side of the side menu (see Backend.kt): the header's name is the
 * account's (AccountEndpoints.kt); the configuration gets the promo codes' switch.
 */
package backend

internal fun Backend.installMenu() {
    state.list("configuration").first().addProperty("promoCodesDisabled", false)
}
