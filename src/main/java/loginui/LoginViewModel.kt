/*
 * loginui.LoginViewModel is the same type as login.LoginViewModel.
 */
package loginui

typealias LoginViewModel = login.LoginViewModel
