package app.prebooking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The retry of the vehicle error dialog: loads the vehicles again. */
internal class RetryAction(private val viewModel: EditPrebookingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateVehicles()
        }
    }
}
