package mapmodel

import geo.Coordinates

/** A stop between pickup and destination, numbered from 1. */
data class StopMarker(
    override val coordinates: Coordinates?,
    val onClick: () -> Unit,
    val index: Int,
) : MapMarker
