package com.belronex.passengerapp.presentation.screens.booking.prebooking

import app.prebooking.CaltaRixBaseFragment
import prebooking.FlightTrackerViewModel

/**
 * Reuses the shared flight tracker screen, bound to FlightTrackerViewModel.
 */
class EditPrebookingConfirmationCaltaRixFragment :
    CaltaRixBaseFragment<FlightTrackerViewModel>(FlightTrackerViewModel::class.java)
