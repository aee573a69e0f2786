package app.booking

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Every marker click is consumed, whichever marker was tapped.
 */
class MarkerClickListener :
    GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // Consumes the click so the map's default marker behaviour is skipped.
        return true
    }
}
