package app.booking

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissingLocationPermissionRef(
    viewModel: BookingViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    BookingViewModel::class.java,
    "onMissingLocationPermissionAction",
    "onMissingLocationPermissionAction()V",
    0,
), () -> Any? {
    /**
     * Invoking only launches MissingLocationPermissionCoroutine in the view model's scope. The receiver must be a
     * BookingViewModel, or the cast throws.
     */
    override fun invoke(): Any? {
        val viewModel = receiver as BookingViewModel
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            MissingLocationPermissionCoroutine(viewModel, null),
        )
        return Unit
    }
}
