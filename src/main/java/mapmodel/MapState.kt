package mapmodel

import app.markers.HeadingInfo

/**
 * Everything the booking map draws: the markers, the route between them (pairs of consecutive
 * markers), the nearby drivers and the journey-sharing layer of a trip in progress.
 */
data class MapState(
    val settings: MapSettings,
    val pickupMarker: AddressMarker?,
    val destinationMarker: AddressMarker?,
    val nearbyJobMarker: AddressMarker?,
    val stopMarkers: List<StopMarker>?,
    val routeSegments: List<Pair<MapMarker, MapMarker>>,
    val vehicleMarker: VehicleMarker?,
    val showDrivers: Boolean,
    val drivers: List<HeadingInfo>,
    val journeySharing: JourneySharingLayer?,
)
