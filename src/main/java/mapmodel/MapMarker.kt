package mapmodel

import geo.Coordinates

/**
 * A marker of the booking map: an address or a stop of the route.
 */
sealed interface MapMarker {
    val coordinates: Coordinates?
}
