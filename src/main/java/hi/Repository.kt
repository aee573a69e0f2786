package hi

/**
 * The bookings a history list page shows. Passed on by the history list pages; no caller uses a
 * member of it yet.
 */
interface Repository
