/*
 * On a call-support tap, sends the tracking event on an IO coroutine without waiting for it, then
 * asks the navigator to call support.
 */
package menu

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.TrackingEvent

class CallMenuItemClickLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
        ) { viewModel.analyticsTracker.send(TrackingEvent.CallMenuItem) }
        viewModel.navigator.callSupport()
    }
}
