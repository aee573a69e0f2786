package menu

import androidx.lifecycle.Observer
import ui.ActionButton

/**
 * Makes refreshTrigger emit on every change of the user state.
 */
class UserStateObserverLambda(private val viewModel: MenuViewModel) : Observer<ActionButton> {
    override fun onChanged(value: ActionButton) {
        viewModel.refreshTrigger.value = Unit
    }
}
