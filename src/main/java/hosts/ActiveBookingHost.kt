/*
 * Makes zn.ActiveBookingHost usable from the hosts package under the same name.
 */
package hosts

typealias ActiveBookingHost = zn.ActiveBookingHost
