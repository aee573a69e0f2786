/*
 * Lets the domain package refer to errors.DomainError by name.
 */
package domain

typealias DomainError = errors.DomainError
