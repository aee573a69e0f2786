package mapinit

import mapui.LocationCardModel

/** The booking screen asks for its map; pendingState is the map state to apply once it is ready. */
data class MapInitRequest(val pendingState: LocationCardModel?)
