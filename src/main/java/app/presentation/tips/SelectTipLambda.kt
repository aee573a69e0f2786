/*
 * Records a choice of tip option: it tracks the choice off the main thread, stages the tip as
 * pending, refreshes icon visibility and turns loading on.
 */
package app.presentation.tips

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectTipLambda(
        private val viewModel: SetDefaultTipMenuViewModel,
        private val tip: TipOption,
        private val index: Int,
) {

    operator fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.tracker.send(TipSelectedEvent.DefaultTipAmount) }
        viewModel.pendingTip = tip
        val currentState = viewModel.tipsState.value
        // If tipsState has no value, the copy is null and null is posted. The clear icon shows
        // only for a tip other than the default.
        viewModel.tipsState.postValue(
                currentState?.copy(
                        isNoTipVisible = false,
                        isClearIconVisible = tip != viewModel.defaultTip
                )
        )
        viewModel.setLoading(true)
    }
}
