/*
 * Lets package util use event.Event by the same name.
 */
package util

typealias Event<T> = event.Event<T>
