package com.belronex.passengerapp.presentation.screens.bookingactivity

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import geo.Coordinates

/**
 * Builds the driver's marker: at the driver's position, turned to the bearing when there is one,
 * with the label as its title. The marker keeps the map's default icon.
 */
class DriverMarkerFactory {

    fun create(context: Context, position: Coordinates, bearing: Float?, label: String?): MarkerOptions =
        MarkerOptions()
            .position(LatLng(position.latitude, position.longitude))
            .rotation(bearing ?: 0f)
            .title(label)
}
