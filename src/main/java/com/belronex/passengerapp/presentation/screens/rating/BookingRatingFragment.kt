/*
 * Rating screen for a single booking that reads the booking id from its navigation arguments and
 * gives it to the view model before the base class's view setup runs.
 */
package com.belronex.passengerapp.presentation.screens.rating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import rating.BaseBookingRatingFragment
import rating.BookingRatingFragmentArgs
import rating.BookingRatingViewModel

class BookingRatingFragment : BaseBookingRatingFragment<BookingRatingViewModel>(BookingRatingViewModel::class.java) {

    /**
     * Supplies the fragment's arguments bundle to NavArgsLazy and throws IllegalStateException if
     * no arguments were set.
     */
    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments by NavArgsLazy(BookingRatingFragmentArgs::class, ArgumentsProvider(this))
        val arg = (arguments).bookingId
        // The id is assigned before super.onViewCreated, so it is already set when the base
        // class's view setup runs.
        viewModel.bookingId = arg
        super.onViewCreated(view, savedInstanceState)
    }
}
