/*
 * Wraps LoginNavigator.onLoginCompleted as a suspend () -> Unit, so it can be passed where a
 * suspending callback is expected.
 */
package navigation

import loginnavigation.LoginNavigator

/**
 * Bound to LoginNavigator.onLoginCompleted.
 */
class LoginCompletionAction(private val navigator: LoginNavigator) : suspend () -> Unit {

    override suspend fun invoke() {
        navigator.onLoginCompleted()
    }
}
