package mapmodel

import geo.Coordinates

/**
 * An address on the map, or the pickup card under it.
 */
data class AddressMarker(
    override val coordinates: Coordinates? = null,
    val onClick: () -> Unit = {},
    val label: String = "",
    val type: MarkerType,
    val labelPosition: LabelPosition = LabelPosition.BOTTOM,
    val accessory: MarkerAccessory? = null,
    val isReadOnly: Boolean = false,
    val isActionEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val showRetry: Boolean = false,
) : MapMarker
