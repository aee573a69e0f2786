package app.booking

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelStore
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import javax.inject.Inject
import sheet.SheetState
import viewmodels.SharedViewModelFactory

abstract class BaseBookingFragment<T : BaseViewModel> constructor(viewModelClass: Class<T>) : HiltBookingFragment<T>(viewModelClass) {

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

    /** The shared booking view model, as the booking fragments and their callbacks read it. */
    val bookingViewModel: BookingViewModel
        get() = sharedViewModel

    /** How the sheet sizes itself around this fragment; the base's content size mode. */
    open fun getSizeMode(): SheetState = super.getContentSizeMode()

    final override fun getContentSizeMode(): SheetState = getSizeMode()

    /** The store the view model is taken from; the fragment's own unless a subclass says otherwise. */
    open fun provideViewModelStore(): ViewModelStore = viewModelStore

    final override val viewModelStoreNonNull: ViewModelStore
        get() = provideViewModelStore()
}
