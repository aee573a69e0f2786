/*
 * Runs the click callback stored in a marker's tag when that tag is a MapMarkerOnClickListener.
 * Returning true consumes each click, so the map's default marker behaviour never runs.
 */
package app.booking

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.belronex.passengerapp.presentation.screens.models.map.MapMarkerOnClickListener

class BookingMarkerClickListener : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        val listener = marker.tag as? MapMarkerOnClickListener
        listener?.onClick?.invoke()
        return true
    }
}
