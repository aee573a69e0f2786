/*
 * Gives the events.EventChannel type a second name inside the auth package.
 */
package auth

typealias AuthSource = events.EventChannel
