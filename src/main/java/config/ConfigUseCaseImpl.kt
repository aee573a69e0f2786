/*
 * Names events.EventChannel as ConfigUseCaseImpl; both are the same type.
 */
package config

typealias ConfigUseCaseImpl = events.EventChannel
