package mapmodel

/**
 * What an address marker shows next to its label: a count badge, or the badge of a prebooking.
 */
sealed interface MarkerAccessory

/** isVisible: whether the badge shows; count: the number in it (the ETA in minutes). */
data class Badge(val isVisible: Boolean, val count: Int?) : MarkerAccessory

class ScheduledBadge : MarkerAccessory
