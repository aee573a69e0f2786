package navigation

import questionsnavigation.QuestionsNavigator
import rd.NavigationParams

/**
 * One-argument wrapper over QuestionsNavigator's start; the params, null included, are forwarded unchanged.
 */
class QuestionsNavigationAction(private val navigator: QuestionsNavigator) : (NavigationParams?) -> Unit {

    override fun invoke(params: NavigationParams?) {
        navigator.start(params)
    }
}
