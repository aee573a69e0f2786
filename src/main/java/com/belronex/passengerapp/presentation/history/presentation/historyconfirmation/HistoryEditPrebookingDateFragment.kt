/*
 * A concrete HiltPrebookingDateFragment that passes PrebookingDateViewModel's class to its base
 * and adds no behaviour.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import app.history.hilt.HiltPrebookingDateFragment
import prebooking.PrebookingDateViewModel

class HistoryEditPrebookingDateFragment : HiltPrebookingDateFragment<PrebookingDateViewModel>(
    PrebookingDateViewModel::class.java
)
