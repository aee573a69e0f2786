/*
 * Holds a fixed list of four navigation graph resource ids used by the booking activity.
 */
package com.belronex.passengerapp.presentation.screens.bookingactivity

import com.zoomtaxis.passengerapp.R

object BookingNavGraphIds {
    /**
     * Built once, when the object is first accessed, and kept in declaration order, so callers can
     * test membership with contains.
     */
    val navDestinationIds = listOf(
        R.id.nav_graph_booking_booking_payment_authorization,
        R.id.nav_graph_booking_delivery_payment_authorization,
        R.id.nav_graph_ride_tracking_assigning_driver,
        R.id.nav_graph_ride_tracking_payment_authorization_confirmation
    )
}
