package app.booking

import androidx.fragment.app.activityViewModels
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import javax.inject.Inject
import viewmodels.SharedViewModelFactory

abstract class BaseBookingFragment<T : BaseViewModel> constructor(viewModelClass: Class<T>) : BaseViewModelFragment<T>(viewModelClass) {

    @Inject
    lateinit var sharedViewModelFactory: SharedViewModelFactory<BookingViewModel>

    /**
     * Every booking fragment reports true here.
     */
    override fun isPaymentMethodList(): Boolean =
        true

    /**
     * This is activity-scoped and shared by the activity's booking fragments. It must not be read
     * before the factory is injected.
     */
    protected val sharedViewModel by activityViewModels<BookingViewModel> { sharedViewModelFactory }
}
