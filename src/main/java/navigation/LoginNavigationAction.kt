/*
 * Wraps LoginNavigator.goToSignIn as a plain () -> Unit callback.
 */
package navigation

import loginnavigation.LoginNavigator

/**
 * Bound to LoginNavigator.goToSignIn.
 */
class LoginNavigationAction(private val navigator: LoginNavigator) : () -> Unit {

    override fun invoke() {
        navigator.goToSignIn()
    }
}
