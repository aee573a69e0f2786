/*
 * Makes event.Event available in the common package under the same name.
 */
package common

typealias Event<T> = event.Event<T>
