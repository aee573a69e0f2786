/*
 * A position as latitude and longitude, which bearingBetween hands to Location.distanceBetween.
 */
package geo

import java.io.Serializable

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Serializable
