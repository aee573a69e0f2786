package booking.navigation

/**
 * A stateless module of the app's components; its provider methods live in the static providers of
 * app/di.
 */
class OfferModule
