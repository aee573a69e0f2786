package com.belronex.passengerapp.presentation.screens.booking.paymentauthorization

import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment

/**
 * The booking flow's payment authorisation confirmation screen, which the user can't dismiss.
 * TODO("needs the booking area's payment authorisation confirmation screen and view model")
 */
abstract class PaymentAuthorizationConfirmationFragment<T : BaseViewModel>(
    viewModelClass: Class<T>
) : BaseViewModelFragment<T>(viewModelClass)
