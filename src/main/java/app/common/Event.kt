/*
 * Gives this package the name Event for event.Event, type parameter unchanged.
 */
package app.common

typealias Event<T> = event.Event<T>
