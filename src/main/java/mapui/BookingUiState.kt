/*
 * Gives mapmodel.MapState a second name in this package.
 */
package mapui

typealias BookingUiState = mapmodel.MapState
