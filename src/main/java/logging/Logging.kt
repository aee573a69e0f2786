/*
 * Logging is another name for the Logger object, with the same methods.
 */
package logging

typealias Logging = Logger
