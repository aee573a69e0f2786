/*
 * Makes zn.DeliveryHost usable from the host package under the same name.
 */
package host

typealias DeliveryHost = zn.DeliveryHost
