package editing

/**
 * The parts of a prebooking its screen lets the user change, applied to the booking before it is
 * formatted (app.prebooking.BasePreBookingViewModel).
 */
class EditableDetails
