package app.booking

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationDisabledActionRef(
    viewModel: BookingViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    BookingViewModel::class.java,
    "onLocationDisabledAction",
    "onLocationDisabledAction()V",
    0,
), () -> Any? {
    /**
     * Invoking only launches LocationDisabledActionCoroutine in the view model's scope. The receiver must be a
     * BookingViewModel, or the cast throws.
     */
    override fun invoke(): Any? {
        val viewModel = receiver as BookingViewModel
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            LocationDisabledActionCoroutine(viewModel, null),
        )
        return Unit
    }
}
