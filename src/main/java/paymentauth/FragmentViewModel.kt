package paymentauth

import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelDialogFragment

/** The fragment's view model, read as a getter. */
fun <T : BaseViewModel> BaseViewModelDialogFragment<T>.getViewModel(): T = viewModel
