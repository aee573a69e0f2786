/*
 * Adapts LoginNavigator to a (Boolean, DomainNavigationParams?) -> Unit function that forwards
 * clearBackStack and the optional params unchanged to goToLogin.
 */
package app.di

import com.belronex.core.domain.model.DomainNavigationParams
import navigation.LoginNavigator

class GoToLoginReference(private val navigator: LoginNavigator) : (Boolean, DomainNavigationParams?) -> Unit {
    override fun invoke(clearBackStack: Boolean, params: DomainNavigationParams?) {
        navigator.goToLogin(clearBackStack, params)
    }
}
