/*
 * Makes zn.ActiveBookingHost usable from the host package under the same name.
 */
package host

typealias ActiveBookingHost = zn.ActiveBookingHost
