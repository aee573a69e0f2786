/*
 * Lets package users use user.UserRepository by the same name.
 */
package users

typealias UserRepository = user.UserRepository
