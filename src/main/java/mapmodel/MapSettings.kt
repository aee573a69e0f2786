package mapmodel

import geo.Coordinates

/**
 * How the map is set up for a state: the user's position shown, the camera fitted to the markers
 * or moved to a target, and whether a trip in progress is followed.
 */
data class MapSettings(
    val isMyLocationEnabled: Boolean,
    val fitToMarkers: Boolean,
    val isTripInProgress: Boolean,
    val moveCamera: Boolean,
    val cameraTarget: Coordinates?,
    val followVehicle: Boolean,
)
