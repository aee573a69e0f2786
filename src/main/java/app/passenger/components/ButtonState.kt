/*
 * Lets app.passenger.components code name buttons.ButtonState without an import.
 */
package app.passenger.components

typealias ButtonState = buttons.ButtonState
