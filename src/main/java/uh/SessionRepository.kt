/*
 * Lets package uh use auth.SessionRepository by the same name.
 */
package uh

typealias SessionRepository = auth.SessionRepository
