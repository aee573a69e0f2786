package com.belronex.passengerapp.presentation.screens.bookingactivity

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

/** What the booking screen has drawn on its map: the route arcs and the driver's marker. */
class MapElements {
    val polygons: MutableList<Polygon> = mutableListOf()
    var driverMarker: Marker? = null
}
