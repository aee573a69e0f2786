/*
 * Makes zn.CardHost usable from the hosts package under the same name.
 */
package hosts

typealias CardHost = zn.CardHost
