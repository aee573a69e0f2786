/*
 * A function object that, when invoked, resets and then refreshes the fragment's host view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails

class RefreshAction(private val fragment: DriverDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.getHostViewModel().reset()
        fragment.getHostViewModel().refresh()
    }
}
