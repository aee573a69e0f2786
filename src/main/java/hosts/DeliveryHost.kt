/*
 * Makes zn.DeliveryHost usable from the hosts package under the same name.
 */
package hosts

typealias DeliveryHost = zn.DeliveryHost
