/*
 * Shows the shared date screen from DateBaseFragment for an edited prebooking confirmation, bound
 * to PrebookingViewModel.
 */
package com.belronex.passengerapp.presentation.screens.booking.prebooking

import app.prebooking.DateBaseFragment
import app.prebooking.PrebookingViewModel

class EditPrebookingConfirmationDateFragment : DateBaseFragment<PrebookingViewModel>(PrebookingViewModel::class.java)
