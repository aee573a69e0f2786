/*
 * A concrete HiltCaltaRixFragment that passes FlightTrackerViewModel's class to its base and adds
 * no behaviour.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import prebooking.FlightTrackerViewModel
import app.history.hilt.HiltCaltaRixFragment

class HistoryEditPrebookingCaltaRixFragment : HiltCaltaRixFragment<FlightTrackerViewModel>(
    FlightTrackerViewModel::class.java
)
