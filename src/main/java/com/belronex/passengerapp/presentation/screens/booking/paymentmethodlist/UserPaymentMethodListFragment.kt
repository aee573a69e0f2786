package com.belronex.passengerapp.presentation.screens.booking.paymentmethodlist

import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment

/**
 * The booking flow's list of the user's payment methods, which handles the system back itself.
 */
abstract class UserPaymentMethodListFragment<T : BaseViewModel>(
    viewModelClass: Class<T>
) : BaseViewModelFragment<T>(viewModelClass)
