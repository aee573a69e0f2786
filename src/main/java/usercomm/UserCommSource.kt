/*
 * Lets package usercomm use validation.NameValidator under the name UserCommSource.
 */
package usercomm

typealias UserCommSource = validation.NameValidator
