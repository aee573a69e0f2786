package events

import androidx.lifecycle.Observer

/**
 * Observes events whose content is an action, and runs each action once.
 */
class EventObserver : Observer<Event<() -> Unit>> {
    override fun onChanged(value: Event<() -> Unit>) {
        value.getContentIfNotHandled()?.invoke()
    }
}
