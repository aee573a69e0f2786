package rk

/**
 * The booking paid by card. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface BookingRepository
