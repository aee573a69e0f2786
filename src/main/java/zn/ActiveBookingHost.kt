package zn

import im.ActiveBookingRouter

/**
 * The object the navigation wrappers are bound to; it routes through [ActiveBookingRouter].
 */
interface ActiveBookingHost : ActiveBookingRouter
