/*
 * Makes zn.CardHost usable from the host package under the same name.
 */
package host

typealias CardHost = zn.CardHost
