package app.markers

import geo.Coordinates

/** A driver's marker on the map: where it is, how far it moved since the last poll, its label. */
data class HeadingInfo(
    val id: String,
    val coordinates: Coordinates?,
    val distance: Float?,
    val label: String?,
)
