/*
 * Base dialog fragment for booking screens that, besides its own view model of type T, declares
 * the activity-scoped BookingViewModel. The injected factory must be set before sharedViewModel is
 * first read, because the lazy delegate uses it then.
 */
package app.booking

import androidx.fragment.app.activityViewModels
import com.belronex.passengerapp.presentation.base.BaseViewModelDialogFragment
import com.belronex.passengerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import viewmodels.SharedViewModelFactory

abstract class BaseSharedFragment<T : BaseViewModel> constructor(viewModelClass: Class<T>) : BaseViewModelDialogFragment<T>(viewModelClass) {

    @Inject
    lateinit var sharedViewModelFactory: SharedViewModelFactory<BookingViewModel>

    private val sharedViewModel by activityViewModels<BookingViewModel> { sharedViewModelFactory }
}
