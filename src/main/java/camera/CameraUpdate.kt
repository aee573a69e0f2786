package camera

import mapmodel.MapSettings

/**
 * A one-off move of the map camera; null settings leave the camera where it is.
 */
data class CameraUpdate(val settings: MapSettings?)
