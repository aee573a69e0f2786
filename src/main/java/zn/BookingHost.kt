package zn

/**
 * The host of the offer screen: the offer's routes and the card routes, on one router.
 */
interface BookingHost : ActiveBookingHost, CardHost
