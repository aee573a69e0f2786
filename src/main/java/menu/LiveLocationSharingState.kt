package menu

/**
 * Whether the live-location sharing dialog of the menu shows.
 */
data class LiveLocationSharingState(val isDialogVisible: Boolean)
