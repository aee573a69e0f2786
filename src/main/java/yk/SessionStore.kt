/*
 * Names session.SessionStore in package yk; any session.SessionStore instance fits this name.
 */
package yk

typealias SessionStore = session.SessionStore
