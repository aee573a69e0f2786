package prebooking

/**
 * Holds the user's prebookings for the history pages. No caller uses a member of it yet.
 */
interface PrebookingStore
