/*
 * Names the generic event.Event in package zb; the type parameter passes straight through, so
 * Event<String> here is event.Event<String>.
 */
package zb

typealias Event<T> = event.Event<T>
