package state

/**
 * What a prebooking screen shows of its booking, as formatting.DateFormatting builds it.
 */
class PreBookingUiState
