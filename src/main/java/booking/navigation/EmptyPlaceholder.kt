/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package booking.navigation

class EmptyPlaceholder
