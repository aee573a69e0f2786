package mapbutton

/**
 * A round button over the map.
 */
data class MapButton(val icon: MapButtonIcon, val onClick: () -> Unit)
