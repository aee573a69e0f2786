package app.selradex

import android.location.Location
import geo.Coordinates

/** Distances between positions on the map. */
internal object GeoDistance {

    /** The distance in metres from one position to another; null when the second is unknown. */
    fun distanceBetween(from: Coordinates, to: Coordinates?): Double? {
        to ?: return null
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }
}
