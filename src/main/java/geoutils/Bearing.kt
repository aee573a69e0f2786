package geoutils

import android.location.Location
import geo.Coordinates

/** The initial bearing in degrees from one position to another; null when the second is unknown. */
fun bearingBetween(from: Coordinates, to: Coordinates?): Double? {
    to ?: return null
    val result = FloatArray(2)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
    return result[1].toDouble()
}
