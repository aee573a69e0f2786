package app.pickup

/**
 * A navigation the pickup screen asks for.
 */
sealed class PickupNavigation
