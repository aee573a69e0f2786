package com.belronex.passengerapp.presentation.screens.booking.prebooking

import app.prebooking.CaltaRixBaseFragment
import app.prebooking.PrebookingPaymentViewModel

/**
 * Reuses the shared flight tracker screen, bound to PrebookingPaymentViewModel.
 */
class EditPrebookingConfirmationCaltaRixFragment :
    CaltaRixBaseFragment<PrebookingPaymentViewModel>(PrebookingPaymentViewModel::class.java)
