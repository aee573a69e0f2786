package callsupport

import com.belronex.passengerapp.presentation.base.BaseBottomSheetDialogFragment
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * The sheet's view model, under the accessor name its Kotlin subclasses call.
 */
fun <T : BaseViewModel> BaseBottomSheetDialogFragment<T>.getViewModel(): T = viewModel
