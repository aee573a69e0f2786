package wh

/** Checks a booking before it is saved. */
interface BookingValidator
