package hi

/**
 * The bookings a history list page shows. Passed on by the history list pages.
 */
interface Repository
